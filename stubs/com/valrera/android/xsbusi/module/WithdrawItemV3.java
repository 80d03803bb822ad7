// Stand-in for the maker's business SDK (not to be had): one withdraw amount.
package com.valrera.android.xsbusi.module;

public class WithdrawItemV3 {
    public int id;
    public int type;
    public int residue;
    public String balance;
}

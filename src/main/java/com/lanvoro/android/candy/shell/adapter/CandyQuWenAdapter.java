/*
 * Differs from CandySortAdapter only in the type 1 passed to its constructor.
 */
package com.lanvoro.android.candy.shell.adapter;

/**
 * The 趣闻 list: items as in the 分类 list, whose tap opens the detail with type 1.
 */
public class CandyQuWenAdapter extends CandySortAdapter {

    public CandyQuWenAdapter() {
        super(1);
    }
}

// Stand-in for the maker's business SDK and its config server (not to be had): it holds the ad
// mediation mode, which the host or a run sets.
package com.valrera.android.xsbusi.service;

public class InitConfigService {
    public int mediation;

    public int getMediation() {
        return mediation;
    }
}

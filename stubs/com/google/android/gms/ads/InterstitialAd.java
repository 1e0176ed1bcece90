// Stand-in for the Google Mobile Ads SDK's interstitial ad, which no registry here serves: it only keeps its unit id.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}

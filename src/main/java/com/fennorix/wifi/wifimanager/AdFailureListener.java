/*
 * Hides the given banner AdView once an ad request fails. The parent callback runs first, and
 * INVISIBLE keeps the view's space in the layout, unlike GONE.
 */
package com.fennorix.wifi.wifimanager;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

class AdFailureListener extends AdListener {
    final MainActivity activity;
    final AdView adView;

    AdFailureListener(MainActivity mainActivity, AdView adView) {
        this.activity = mainActivity;
        this.adView = adView;
    }

    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
        this.adView.setVisibility(View.INVISIBLE);
    }
}

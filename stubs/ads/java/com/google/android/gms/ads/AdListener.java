/*
 * Stand-in for the ads SDK, which is not served: it compiles the app's ad calls and loads nothing.
 * No ad network is reached, so none of these callbacks is ever called by it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}

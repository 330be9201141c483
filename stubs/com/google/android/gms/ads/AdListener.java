// Stand-in for the ad service's AdListener, which no registry serves: the callbacks that the
// stand-in ads call, each empty until overridden.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}

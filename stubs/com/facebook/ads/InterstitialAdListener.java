// Stand-in for the ad SDK's listener.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);

    /**
     * The real SDK's onError also receives an AdError.
     */
    void onError(InterstitialAd ad);

    void onInterstitialDismissed(InterstitialAd ad);
}

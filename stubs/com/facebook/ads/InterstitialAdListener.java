// Stand-in for the ad SDK's listener: no ad server can be reached here.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(InterstitialAd ad);

    void onError(InterstitialAd ad);

    void onInterstitialDismissed(InterstitialAd ad);
}

// Stand-in for the ad SDK's interstitial ad.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        // Always reports success on the next looper turn; the real SDK fetches the ad over the
        // network and may call onError instead.
        handler.post(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }

    // The user closes the shown ad 10 s later.
    public boolean show() {
        if (loaded) {
            loaded = false;
            handler.postDelayed(() -> listener.onInterstitialDismissed(this), 10000L);
            return true;
        }
        return false;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}

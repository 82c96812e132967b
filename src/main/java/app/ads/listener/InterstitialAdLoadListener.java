/*
 * Connects ad callbacks to the splash activity: a loaded ad is shown unless the splash is already
 * finishing, and both dismissal and error run the splash's timeoutTask to leave it.
 */
package app.ads.listener;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.veltelin.apk.MainSplash;

public class InterstitialAdLoadListener implements InterstitialAdListener {
    public MainSplash splash;

    public InterstitialAdLoadListener(MainSplash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (!splash.isFinishing()) {
            // adDisplayed takes show()'s result, so it stays false when no ad was ready.
            splash.adDisplayed = ad.show();
        }
    }

    @Override
    public void onInterstitialDismissed(InterstitialAd ad) {
        splash.adDisplayed = false;
        splash.timeoutTask.run();
    }

    @Override
    public void onError(InterstitialAd ad) {
        splash.timeoutTask.run();
    }
}

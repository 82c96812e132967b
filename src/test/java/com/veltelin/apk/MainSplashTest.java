/*
 * Robolectric tests of when MainSplash moves on: after 4 s offline, only on ad dismissal online,
 * and at once on an ad error. Time advances by idling the main looper, which also runs the stub
 * ad's posted callbacks.
 */
package com.veltelin.apk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import app.ads.listener.InterstitialAdLoadListener;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainSplashTest {
    private void passTime(long millis) {
        // Runs every main-looper task due within millis, so delayed posts fire in a fixed order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void assertOpensMainActivity(MainSplash splash) {
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineOpensMainActivityAfterFourSeconds() {
        // A null active network is the offline case.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        MainSplash splash = Robolectric.buildActivity(MainSplash.class).create().get();
        assertEquals(View.GONE, splash.loadingText.getVisibility());
        // 3999 ms leaves the 4000 ms mark one millisecond away, and the next 1 ms crosses it.
        passTime(3999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        passTime(1);
        assertOpensMainActivity(splash);
    }

    @Test
    public void onlineOpensMainActivityOnlyWhenTheAdCloses() {
        MainSplash splash = Robolectric.setupActivity(MainSplash.class);
        assertEquals(View.VISIBLE, splash.loadingText.getVisibility());
        // The stub's posted load callback has already run here, so the ad is showing.
        assertTrue(splash.adDisplayed);
        // 5000 ms is past the offline 4 s mark but before the stub's 10 s dismissal, so nothing
        // has started yet.
        passTime(5000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Reaching 10000 ms fires onInterstitialDismissed, which runs timeoutTask.
        passTime(5000);
        assertOpensMainActivity(splash);
    }

    @Test
    public void adErrorOpensMainActivityAtOnce() {
        MainSplash splash = Robolectric.buildActivity(MainSplash.class).create().get();
        // Calls the listener directly to act as a failed load.
        new InterstitialAdLoadListener(splash).onError(splash.interstitialAd);
        assertOpensMainActivity(splash);
    }
}

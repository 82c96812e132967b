package com.veltelin.apk;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import app.ads.listener.InterstitialAdLoadListener;

import java.lang.ref.WeakReference;

public class MainSplash  extends AppCompatActivity {
    // FAN Interstitial Ad

    public InterstitialAd interstitialAd;

    public TextView loadingText;
    public Handler handler;
    public SplashTimeoutTask timeoutTask;

    public boolean adDisplayed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main_splash);
        // Loading Text view
        loadingText=findViewById(R.id.loadingTxt);
        // If We have internet connection than Need to check ad and open dashboard
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo;
        // Short-circuiting means activeNetInfo is read only after the assignment has proved it
        // non-null.
        boolean isConnected = connectivityManager != null && (activeNetInfo = connectivityManager.getActiveNetworkInfo()) != null
                && activeNetInfo.isConnected() && activeNetInfo.getState() == NetworkInfo.State.CONNECTED;

        // If we have internet even bad internet than check ad
        if (isConnected) {

            handler=new Handler();
            timeoutTask=new SplashTimeoutTask(MainSplash.this);//use static inner class to avoid leaks
            // The 5-second delay caps how long the splash waits for an ad.
            handler.postDelayed(timeoutTask,5000L);// dely is 5 seconds for how long take time show show ad

            interstitialAd = new InterstitialAd(this, "YOUR_FAN_INTERSTITIAL_PLACEMENT_ID");// interstitial placement id
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdLoadListener(MainSplash.this)).build());

        }
        // No Internet: hide loading text and open the main screen after a shorter delay
        else
        {
            loadingText.setVisibility(TextView.GONE);
            handler=new Handler();
            timeoutTask=new SplashTimeoutTask(MainSplash.this);
            handler.postDelayed(timeoutTask,4000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both branches of onCreate create handler and timeoutTask, so removing the pending task
        // here stops it from running after the splash is gone.
        handler.removeCallbacks(timeoutTask);
        if (interstitialAd != null) {
            interstitialAd.destroy();

        }
    }

    public static class SplashTimeoutTask implements Runnable {
        public WeakReference<MainSplash> activityRef;

        public SplashTimeoutTask(MainSplash activity) {
            // A weak reference lets the destroyed activity be collected while this task waits in
            // the handler queue for up to 5 seconds.
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            MainSplash splashActivity = activityRef.get();
            if (splashActivity == null) {
                return; // Activity already destroyed, nothing to do.
            }
            if (splashActivity.isFinishing()) {
                return; // Or if it is finishing, there is also nothing to do.
            }
            // When adDisplayed is true the timeout does nothing, so it never opens MainActivity on
            // top of a showing ad.
            if (!splashActivity.adDisplayed) {
                // if it is not yet finish, then open activity
                splashActivity.finish();
                // Finishing the splash keeps it out of the back stack, so Back from MainActivity
                // does not return here.
                splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            }
        }

    }


}

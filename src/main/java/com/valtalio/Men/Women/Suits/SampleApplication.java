/*
 * Application class that runs once per process. It installs multidex, initializes Firebase,
 * creates an AppOpenManager, starts a remote config fetch, stores the ad flag in a static field
 * and initializes the Audience Network SDK. The static initializer loads the native image library
 * when the class is first loaded, before onCreate. The interstitial methods must be called in
 * order: createWallAd, then requestNewInterstitial, then isAdLoaded before displayLoadedAd.
 */
package com.valtalio.Men.Women.Suits;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public class SampleApplication extends Application {

    /**
     * Kept in a static field, so the manager stays referenced for the life of the process.
     */
    private static AppOpenManager appOpenManager;
    public InterstitialAd mInterstitialAd;
    public static String ad_alternative;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files before any of their classes is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(getApplicationContext());
        try {
            // Only forces these classes to load now; any failure is ignored.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }
        try {
            Class.forName("java.lang.OutOfMemoryError");
        } catch (Throwable ignore) {
        }

        appOpenManager = new AppOpenManager(this);
        final FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_strings);
        long cacheExpiration = 0;
        firebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(new
                                                                                  OnCompleteListener<Void>() {
                                                                                      @Override
                                                                                      public void onComplete(Task<Void> task) {
                                                                                          if (task.isSuccessful()) {
                                                                                              firebaseRemoteConfig.activate();
                                                                                          }
                                                                                      }
                                                                                  });
        // Read right after the asynchronous fetch starts, so this is the value activated on an
        // earlier launch or the XML default; createWallAd depends on this field.
        ad_alternative = firebaseRemoteConfig.getString("SJ_AD_PhotoSuiteAlter");
        AudienceNetworkAds.initialize(this);
        AdSettings.setIsChildDirected(true);
        AdSettings.setMixedAudience(true);

    }
    public void createWallAd() {
        mInterstitialAd = new InterstitialAd(SampleApplication.this);
        // Needs ad_alternative set by onCreate; "true" in any case selects the splash unit, and
        // anything else selects the alternative unit.
        if (ad_alternative.equalsIgnoreCase("true")) {
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_splash_application));
        } else {
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_fullscreen_splash_application_Atlnr));
        }
    }

    public void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Needs createWallAd to have run first, since mInterstitialAd is null until then.
        mInterstitialAd.loadAd(adRequest);
    }


    public boolean isAdLoaded() {
        // Also needs createWallAd first; true only once the requested ad has finished loading.
        if (mInterstitialAd.isLoaded()) {
            return true;
        } else {
            return false;
        }
    }

    public void displayLoadedAd() {
        // Does not check whether the ad has loaded; callers should use isAdLoaded first.
        mInterstitialAd.show();
    }

    static {
        // If the native library is missing, this throws UnsatisfiedLinkError when the class loads,
        // and the application cannot start.
        System.loadLibrary("NativeImageProcessor");
    }
}

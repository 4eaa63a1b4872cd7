package com.valtalio.Men.Women.Suits;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Shows the app-open ad, the application's wall ad, whenever the app comes to the foreground.
 * AppOpenManager_LifecycleAdapter relays the process's ON_START to onStart.
 */
public class AppOpenManager implements LifecycleObserver {
    /**
     * Holds the ad state; the manager keeps no ad of its own.
     */
    private final SampleApplication application;

    public AppOpenManager(SampleApplication application) {
        this.application = application;
        // Registering here means constructing one is enough to have onStart run on every return to
        // the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Shows the ad when one has loaded; otherwise asks for one for the next start. The ad is
     * created here, after SampleApplication.onCreate has read ad_alternative.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (application.mInterstitialAd == null) {
            application.createWallAd();
        }
        if (application.isAdLoaded()) {
            application.displayLoadedAd();
        } else {
            application.requestNewInterstitial();
        }
    }
}

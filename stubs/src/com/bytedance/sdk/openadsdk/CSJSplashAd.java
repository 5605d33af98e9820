// Stand-in for the ad SDK (CSJ/GroMore): a splash whose view is a placeholder; once listened to, it shows and then closes.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

public class CSJSplashAd {
    private final View view;
    private final MediationBaseManager mediationManager = new MediationBaseManager(() -> listener = null);
    private SplashAdListener listener;

    CSJSplashAd(View view) {
        this.view = view;
    }

    /**
     * Fires show, then close, as soon as a listener is set; the real splash waits to be displayed
     * and dismissed.
     */
    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
        TTAdSdk.post(() -> this.listener, l -> l.onSplashAdShow(this));
        TTAdSdk.post(() -> this.listener, l -> l.onSplashAdClose(this, 1));
    }

    public View getSplashView() {
        return view;
    }

    public MediationBaseManager getMediationManager() {
        return mediationManager;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
        void onSplashAdClick(CSJSplashAd ad);
    }
}

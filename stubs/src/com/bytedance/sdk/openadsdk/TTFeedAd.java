// Stand-in for the ad SDK (CSJ/GroMore): a feed ad whose view is a placeholder, always rendered as a template.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

/**
 * Render always succeeds on the next main-looper turn with the slot's express size, and isExpress
 * is always true.
 */
public class TTFeedAd {
    private final View view;
    private final AdSlot slot;
    private final MediationNativeManager mediationManager = new MediationNativeManager(this::destroy);
    private ExpressRenderListener listener;

    TTFeedAd(View view, AdSlot slot) {
        this.view = view;
        this.slot = slot;
    }

    public MediationNativeManager getMediationManager() {
        return mediationManager;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        this.listener = listener;
    }

    public void render() {
        TTAdSdk.post(() -> listener, l -> l.onRenderSuccess(view, slot.expressWidth, slot.expressHeight, true));
    }

    public View getAdView() {
        return view;
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }
}

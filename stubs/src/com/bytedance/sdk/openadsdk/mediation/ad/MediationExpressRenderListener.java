// Stand-in for the ad SDK (CSJ/GroMore): the full render listener of a template feed ad.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public interface MediationExpressRenderListener extends TTFeedAd.ExpressRenderListener {
    void onRenderFail(View view, String msg, int code);
    void onAdClick();
    void onAdShow();
}

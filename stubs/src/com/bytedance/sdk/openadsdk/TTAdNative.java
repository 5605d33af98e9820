// Stand-in for the ad SDK (CSJ/GroMore): each load answers on the main looper with a placeholder ad or an error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

/**
 * Loads answer from the main looper with no network call: an empty code id or a null context gives
 * error -1, and otherwise exactly one coloured TextView placeholder comes back, whatever ad count
 * the slot asks for.
 */
public class TTAdNative {
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        if (!failed(slot, listener::onError)) {
            TTAdSdk.post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(
                    new TTNativeExpressAd(placeholder("banner", 0xFF3F51B5, 150), slot))));
        }
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        if (!failed(slot, listener::onError)) {
            TTAdSdk.post(() -> listener.onFeedAdLoad(Collections.singletonList(
                    new TTFeedAd(placeholder("feed", 0xFF009688, 300), slot))));
        }
    }

    /**
     * The timeout is ignored, so a splash load never fails by timing out, and render always
     * succeeds one looper turn after the load succeeds.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        if (failed(slot, (code, msg) -> listener.onSplashLoadFail(new CSJAdError(code, msg)))) {
            return;
        }
        TTAdSdk.post(() -> {
            CSJSplashAd ad = new CSJSplashAd(placeholder("splash", 0xFFFF9800, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onSplashLoadSuccess(ad);
            TTAdSdk.post(() -> listener.onSplashRenderSuccess(ad));
        });
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (failed(slot, listener::onError)) {
            return;
        }
        TTRewardVideoAd ad = new TTRewardVideoAd();
        TTAdSdk.post(() -> listener.onRewardVideoAdLoad(ad));
        TTAdSdk.post(listener::onRewardVideoCached);
        TTAdSdk.post(() -> listener.onRewardVideoCached(ad));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (failed(slot, listener::onError)) {
            return;
        }
        TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
        TTAdSdk.post(() -> listener.onFullScreenVideoAdLoad(ad));
        TTAdSdk.post(listener::onFullScreenVideoCached);
        TTAdSdk.post(() -> listener.onFullScreenVideoCached(ad));
    }

    private boolean failed(AdSlot slot, ErrorListener listener) {
        String msg = TextUtils.isEmpty(slot.codeId) ? "code id is empty" : context == null ? "no context" : null;
        if (msg != null) {
            TTAdSdk.post(() -> listener.onError(-1, msg));
        }
        return msg != null;
    }

    private View placeholder(String kind, int color, int height) {
        TextView view = new TextView(context);
        view.setText("广告 " + kind);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return view;
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FeedAdListener {
        void onError(int code, String message);
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);
        void onSplashLoadFail(CSJAdError error);
        void onSplashRenderSuccess(CSJSplashAd ad);
        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
        void onFullScreenVideoCached();
        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}

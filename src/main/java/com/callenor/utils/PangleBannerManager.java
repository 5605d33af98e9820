/*
 * Loads one banner express ad into a fixed FrameLayout, placing its view in the container only
 * when rendering succeeds. The TTAdNative is created once in the constructor and reused for every
 * load. The ad being shown is kept in mTTAd so the next load or destroy() can release it.
 * destroy() clears the activity field, which the load callback checks so that ads arriving later
 * are discarded.
 */
package com.callenor.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.data.app.AdConfigBean;
import com.up.util.KVUtils;

import java.util.List;

public class PangleBannerManager {
    private static final String TAG = "PangleBanner";
    private TTAdNative ttAdNative;
    private TTNativeExpressAd mTTAd;
    private Activity activity;
    private FrameLayout adContainer;

    public PangleBannerManager(Activity activity, FrameLayout adContainer) {
        this.activity = activity;
        this.adContainer = adContainer;
        // Created once here and reused by every loadBannerAd call.
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
    }

    public void loadBannerAd() {
        String bannerAdId = "";
        try {
            String AdConfig = KVUtils.get().getString("AdConfigBean");
            if (!TextUtils.isEmpty(AdConfig)) {
                AdConfigBean config = GsonUtils.fromJson(AdConfig, AdConfigBean.class);
                // Any parse failure leaves an empty id, and no request is sent.
                bannerAdId = config.getGromore().getBannerAdId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The container is cleared before the id check, so with no id, a failed load or a failed
        // render it stays empty.
        adContainer.removeAllViews();
        if (TextUtils.isEmpty(bannerAdId)) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerAdId) // 广告位ID
                .setExpressViewAcceptedSize(600, 90) // 广告尺寸
                .setAdCount(3)
                .build();

        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Only logged; the container stays cleared.
                Log.e(TAG, "广告加载失败: " + code + " - " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "广告加载成功但返回空列表");
                    return;
                }
                // Once destroy has run, every ad that arrives is destroyed unused.
                if (activity == null) {
                    for (TTNativeExpressAd ad : ads) {
                        ad.destroy();
                    }
                    return;
                }
                // Only the first of up to three returned ads is used; the others are destroyed,
                // and so is the previously held ad before it is replaced.
                for (int i = 1; i < ads.size(); i++) {
                    ads.get(i).destroy();
                }
                destroyAd();
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                // The listener is bound before render() so its render callbacks are in place when
                // rendering finishes.
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d(TAG, "广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e(TAG, "广告渲染失败: " + code + " - " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Uses the view handed to the callback; clearing first keeps at most one ad view
                // in the container.
                adContainer.removeAllViews();
                adContainer.addView(view);
            }
        });
    }

    public void destroy() {
        destroyAd();
        adContainer.removeAllViews();
        // After destroy, the container is still referenced, but ads that arrive are destroyed
        // unused.
        activity = null;
    }

    private void destroyAd() {
        if (mTTAd != null) {
            // 销毁广告资源
            mTTAd.destroy();
            // Nulling the field makes a second destroyAd or destroy() call skip the ad.
            mTTAd = null;
        }
    }

}

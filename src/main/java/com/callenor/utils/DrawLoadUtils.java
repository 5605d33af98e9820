/*
 * Loads feed (draw) and banner express ads through the ad SDK into a container passed in by the
 * caller, and hides that container whenever no ad can be shown. Each load method reads the JSON ad
 * config stored under the key "AdConfigBean" and takes one ad unit id from it. If that id is
 * empty, the method hides the container and returns before any request. Loaded ads are held in
 * fields so that a later load or destroy() can release them. Feed ads are shown through showDrawAd
 * and banner ads through showBannerAd. The load start time and both banner listeners are instance
 * fields shared by every call, so overlapping loads overwrite each other's values.
 */
package com.callenor.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.GsonUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.data.app.AdConfigBean;
import com.qq.e.ads.cfg.VideoOption;
import com.up.util.KVUtils;

import java.lang.ref.WeakReference;
import java.util.List;

public class DrawLoadUtils {
    String TAG = "DrawLoadUtils";
    /**
     * Each load method passes activity.get() to createAdNative.
     */
    private WeakReference<Activity> activity;
    private TTFeedAd mTTFeedAd; //feed信息流广告
    /**
     * Time at which the feed ad list arrived; it is used only for the load-duration log.
     */
    private long time = 0;
    /**
     * Set at the start of each loadAd and read by the load and render callbacks to log elapsed
     * milliseconds. A second loadAd before the first callback changes what the first one reports.
     */
    private long startTime = 0; // 开始计时
    /**
     * Reassigned by both banner load methods; the latest call wins.
     */
    private TTAdNative.NativeExpressAdListener mBannerListener; //banner广告加载回调
    /**
     * Reassigned by both banner load methods; showBannerAd reads it when the ad arrives, so it
     * attaches whichever listener was assigned last.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener; //banner广告交互回调
    /**
     * The first ad of the latest banner load, replaced on each load and released by destroy().
     */
    private TTNativeExpressAd mBannerAd; //Banner广告


    /**
     * The activity is wrapped in a WeakReference, so this helper does not by itself keep it
     * reachable.
     */
    public DrawLoadUtils(Activity activity) {
        if (this.activity == null) {
            this.activity = new WeakReference<>(activity);
        }
    }

    /**
     * 加载draw
     */
    public void loadAd(int widthPx, int heightPx, ViewGroup flRoot) {
        startTime = System.currentTimeMillis();
        Log.d(TAG, "loadAd: widthPx-->" + widthPx);
        Log.d(TAG, "loadAd: heightPx-->" + heightPx);
        // A missing or non-positive height defaults to twice the width, e.g. 540 px wide becomes
        // 1080 px tall.
        if (heightPx <= 0) {
            heightPx = widthPx * 2;
        }
        // Stays empty if the config is absent, blank, unparseable or has no gromore section. Any
        // exception thrown while reading, such as from a null getGromore(), is caught and only
        // printed.
        String drawAdId = "";
        try {
            String AdConfig = KVUtils.get().getString("AdConfigBean");
            if (!TextUtils.isEmpty(AdConfig)) {
                AdConfigBean config = GsonUtils.fromJson(AdConfig, AdConfigBean.class);
                drawAdId = config.getGromore().getDrawAdId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without an id no request is made, so no listener callback will follow; the container is
        // hidden here instead.
        if (TextUtils.isEmpty(drawAdId)) {
            setHide(flRoot);
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.get());
        // The express view size and the image size get the same pixel values. Up to three ads are
        // requested, but onFeedAdLoad keeps only the first. The extra objects pass per-network
        // options to the mediation layer under their keys.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(drawAdId)
                .setExpressViewAcceptedSize(widthPx, heightPx)
                .setImageAcceptedSize(widthPx, heightPx)
                .setAdCount(3) //请求广告数量为1到3条
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .build())
                .build();

        Log.d(TAG, "开始加载");
        //请求feed广告，加载成功后展示
        mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error hides the container; nothing is held or rendered.
                setHide(flRoot);
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                time = System.currentTimeMillis();
                Log.d(TAG, "feed load success---加载耗时" + (time - startTime));
                // An empty result hides the container.
                if (list == null || list.size() <= 0) {
                    Log.d(TAG, "feed load success, but list is null");
                    setHide(flRoot);
                    return;
                }
                // The container is made visible before rendering; a later render failure or a
                // non-express ad hides it again.
                setShow(flRoot);
                Log.d(TAG, "feed load success");
                // A new load destroys the held feed ad and the loaded ads it does not use. Only
                // the most recent ad is released by destroy().
                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                }
                for (int i = 1; i < list.size(); i++) {
                    list.get(i).destroy();
                }
                mTTFeedAd = list.get(0);
                showDrawAd(flRoot);
            }
        });
    }

    /**
     * Renders the held feed ad into flRoot. When no ad is held it does nothing, leaving the
     * container's visibility unchanged.
     */
    private void showDrawAd(ViewGroup flRoot) {
        if (mTTFeedAd != null) {
            MediationNativeManager mediationNativeManager = mTTFeedAd.getMediationManager();
            // A null mediation manager is logged and the container is hidden.
            if (mediationNativeManager != null) {
                // Only express (template) ads are rendered. A non-express ad is held but never
                // added to the container, and the container is hidden.
                if (mediationNativeManager.isExpress()) {
                    //模板feed广告的交互回调，可以获取到广告当前的状态信息
                    mTTFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            Log.d(TAG, "onRenderFail: ");
                            // A render failure hides the container; the ad stays held until the
                            // next load or destroy().
                            setHide(flRoot);
                        }

                        @Override
                        public void onAdClick() {
                            Log.d(TAG, "onAdClick: ");
                        }

                        @Override
                        public void onAdShow() {
                            Log.d(TAG, "onAdShow: ");
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                            //该方法在模板固定样式下会被调用，view为模板广告的view，width\height为用户在AdSlot中传入的期望宽高，单位dp
                            View expressAdView = mTTFeedAd.getAdView();
                            // The view is read from mTTFeedAd when the callback runs, so if
                            // another load has replaced the field, that newer ad's view is added.
                            // A view that already has a parent cannot be added to another
                            // ViewGroup (addView throws IllegalStateException), so it is detached
                            // first. removeAllViews clears any earlier ad.
                            if (expressAdView != null && flRoot != null) {
                                removeFromParent(expressAdView);
                                flRoot.setVisibility(View.VISIBLE);
                                flRoot.removeAllViews();
                                flRoot.addView(expressAdView);
                                Log.d(TAG, "draw addView success");
                                Log.d(TAG, "draw addView success2---渲染结束" + (System.currentTimeMillis() - startTime));
                            }
                        }
                    });
                    //调用render开始渲染广告
                    mTTFeedAd.render();
                } else {
                    setHide(flRoot);
                }
            } else {
                Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
                setHide(flRoot);
            }
        }
    }

    /**
     * 加载Banner
     */
    public void loadBannerAd(int widthPx, int heightPx, ViewGroup flRoot) {
        // Uses the same config lookup as loadAd but takes the banner id; an empty id hides the
        // container and sends no request.
        String bannerAdId = "";
        try {
            String AdConfig = KVUtils.get().getString("AdConfigBean");
            if (!TextUtils.isEmpty(AdConfig)) {
                AdConfigBean config = GsonUtils.fromJson(AdConfig, AdConfigBean.class);
                bannerAdId = config.getGromore().getBannerAdId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(bannerAdId)) {
            setHide(flRoot);
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.get());
        // Only the image size is set here, with no express view size and no ad count;
        // onNativeExpressAdLoad uses just the first ad returned.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerAdId) //穿山甲后台的广告位ID
                .setImageAcceptedSize(widthPx, heightPx)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .build())
                .build();

        //banner广告加载回调
        mBannerListener = new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                // A load error hides the container.
                setHide(flRoot);
                Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result hides the container.
                if (list == null || list.size() <= 0) {
                    Log.d(TAG, "banner load success, but list is null");
                    setHide(flRoot);
                    return;
                }
                setShow(flRoot);
                Log.d(TAG, "banner load success");
                // The first ad becomes the held banner that destroy() releases.
                mBannerAd = list.get(0);
                showBannerAd(flRoot);
            }
        };

        //监听banner广告
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                // In this variant, show and render success also set the container visible, and
                // render failure hides it.
                setShow(flRoot);
                Log.d(TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                setHide(flRoot);
                Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                setShow(flRoot);
                Log.d(TAG, "banner render success");
            }
        };
        // The interaction listener is not passed here; showBannerAd reads the field when the ad
        // arrives.
        mTTAdNative.loadBannerExpressAd(adSlot, mBannerListener);
    }

    /**
     * 加载banner广告
     */
    public void loadBannerAdTwo(int widthPx, int heightPx, ViewGroup flRoot) {
        // Takes the second banner id from the config; the request is otherwise built like the one
        // in loadBannerAd.
        String bannerAdId = "";
        try {
            String AdConfig = KVUtils.get().getString("AdConfigBean");
            if (!TextUtils.isEmpty(AdConfig)) {
                AdConfigBean config = GsonUtils.fromJson(AdConfig, AdConfigBean.class);
                bannerAdId = config.getGromore().getBannerAdIdTwo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(bannerAdId)) {
            setHide(flRoot);
            return;
        }
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity.get());
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(bannerAdId) //穿山甲后台的广告位ID
                .setImageAcceptedSize(widthPx, heightPx)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject("key_gdt_video_option", new VideoOption.Builder()
                                .setAutoPlayMuted(true)
                                .setAutoPlayPolicy(1)
                                .build())
                        .setExtraObject("key_baidu_request_parameters", new RequestParameters.Builder().downloadAppConfirmPolicy(2).build())
                        .setExtraObject("key_baidu_cache_video_only_wifi", true)
                        .build())
                .build();

        //banner广告加载回调
        mBannerListener = new TTAdNative.NativeExpressAdListener() {

            @Override
            public void onError(int code, String message) {
                setHide(flRoot);
                Log.d(TAG, "banner load fail: errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                if (list == null || list.size() <= 0) {
                    Log.d(TAG, "banner load success, but list is null");
                    setHide(flRoot);
                    return;
                }
                // Unlike loadBannerAd, visibility is not set here; showBannerAd makes the
                // container visible only when the ad has a view.
                Log.d(TAG, "banner load success");
                mBannerAd = list.get(0);
                showBannerAd(flRoot);
            }
        };

        //监听banner广告
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

            @Override
            public void onAdClicked(View view, int type) {
                Log.d(TAG, "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                // Show and render success only log in this variant; only render failure changes
                // visibility.
                Log.d(TAG, "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                setHide(flRoot);
                Log.d(TAG, "banner renderFail, errCode" + code + ", errMsg: " + msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d(TAG, "banner render success");
            }
        };
        mTTAdNative.loadBannerExpressAd(adSlot, mBannerListener);
    }

    /**
     * 展示banner广告
     */
    private void showBannerAd(ViewGroup flRoot) {
        // The interaction listener is attached before the view is taken. If the ad has no express
        // view, the container keeps whatever visibility the load callback set.
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            View view = mBannerAd.getExpressAdView();
            if (view != null && flRoot != null) {
                // removeAllViews keeps at most one banner view in the container.
                flRoot.setVisibility(View.VISIBLE);
                flRoot.removeAllViews();
                flRoot.addView(view);
            }
        } else {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }

    /**
     * 从父view中删除广告view
     */
    public static void removeFromParent(View view) {
        // Null views and parents that are not ViewGroups are ignored.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parent;
            group.removeView(view);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the empty container takes no layout space; a null
     * container is ignored.
     */
    private void setHide(View flRoot) {
        if (null == flRoot) {
            return;
        }
        flRoot.setVisibility(View.GONE);
    }

    private void setShow(View flRoot) {
        if (null == flRoot) {
            return;
        }
        flRoot.setVisibility(View.VISIBLE);
    }

    /**
     * The feed ad and the banner ad are destroyed. The container's views are left untouched.
     */
    public void destroy() {
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
        Log.d(TAG, "destroy: ");
    }
}

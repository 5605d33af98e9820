// Stand-in for the ad SDK (CSJ/GroMore): init, the ad manager and the watched-to-end test hook.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Unlike the real SDK, init only stores the context and config, and start succeeds whenever an app
 * id is set.
 */
public final class TTAdSdk {
    static Context appContext;
    static boolean watchToEnd;
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;
    private static boolean ready;

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public static void init(Context context, TTAdConfig adConfig) {
        appContext = context.getApplicationContext();
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null || TextUtils.isEmpty(config.appId)) {
            post(() -> callback.fail(-1, "init with an app id first"));
            return;
        }
        post(() -> {
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    /**
     * A test hook of this stub: it decides whether the next rewarded show reports a reward.
     */
    public static void setWatchToEnd(boolean watched) {
        watchToEnd = watched;
    }

    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    static <L> void post(Supplier<L> listener, Consumer<L> callback) {
        post(() -> {
            L target = listener.get();
            if (target != null) {
                callback.accept(target);
            }
        });
    }

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }
}

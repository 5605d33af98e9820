// Stand-in for the ad SDK (CSJ/GroMore): hands out loaders; a loader without a context falls back to the one given to init.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context != null ? context : TTAdSdk.appContext);
    }

    public void requestPermissionIfNecessary(Context context) {
    }
}

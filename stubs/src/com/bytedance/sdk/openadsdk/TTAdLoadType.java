// Stand-in for the ad SDK (CSJ/GroMore): whether a request is for now or ahead of time.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}

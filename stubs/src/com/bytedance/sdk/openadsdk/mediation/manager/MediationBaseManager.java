// Stand-in for the ad SDK (CSJ/GroMore): destroying an ad stops its pending callbacks.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationBaseManager {
    private final Runnable release;

    public MediationBaseManager(Runnable release) {
        this.release = release;
    }

    public void destroy() {
        release.run();
    }
}

// Stand-in for the ad SDK (CSJ/GroMore): feed placeholders are always templates.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager extends MediationBaseManager {
    public MediationNativeManager(Runnable release) {
        super(release);
    }

    /**
     * Always true here; the real value depends on the loaded ad.
     */
    public boolean isExpress() {
        return true;
    }
}

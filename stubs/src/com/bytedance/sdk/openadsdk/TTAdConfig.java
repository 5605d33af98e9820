// Stand-in for the ad SDK (CSJ/GroMore): the app's SDK settings.
package com.bytedance.sdk.openadsdk;

/**
 * Only appId is ever read (by TTAdSdk.start); appName and debug are kept but have no effect here.
 */
public class TTAdConfig {
    String appId;
    private String appName;
    private boolean debug;

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            config.appName = appName;
            return this;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}

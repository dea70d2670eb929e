// Stand-in for the Kuaishou ad SDK, which no registry here serves: only the members the app calls.
package com.kwad.sdk.api;

public class SdkConfig {
    final KsInitCallback initCallback;
    final KsInitCallback startCallback;

    SdkConfig(KsInitCallback initCallback, KsInitCallback startCallback) {
        this.initCallback = initCallback;
        this.startCallback = startCallback;
    }

    public static class Builder {
        private KsInitCallback initCallback;
        private KsInitCallback startCallback;

        /**
         * appId, appName, debug and customController are all dropped. The real SDK needs the app
         * id, but init here succeeds without one.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder customController(KsCustomController controller) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback initCallback) {
            this.initCallback = initCallback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback startCallback) {
            this.startCallback = startCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(initCallback, startCallback);
        }
    }
}

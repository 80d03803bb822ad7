// Stand-in for the GM ad network's splash request settings (an ad service, not rebuilt): the stand-in
// serves every request the same way, so the settings are not kept.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {

    public static class Builder {
        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashPreLoad(boolean preLoad) {
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setTimeOut(int timeOut) {
            return this;
        }

        public Builder setSplashButtonType(int buttonType) {
            return this;
        }

        public Builder setDownloadType(int downloadType) {
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}

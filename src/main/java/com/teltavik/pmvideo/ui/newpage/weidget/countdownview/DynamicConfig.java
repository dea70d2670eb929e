/*
 * Holds two fixed flags that CountdownView's formatter reads, built through the nested Builder.
 * The Builder's defaults show hours and hide days. When days are shown, the hour flag is not
 * consulted.
 */
package com.teltavik.pmvideo.ui.newpage.weidget.countdownview;

/**
 * 倒计时显示配置：是否显示天、小时
 */
public class DynamicConfig {

    private final boolean isShowDay;
    private final boolean isShowHour;

    private DynamicConfig(Builder builder) {
        this.isShowDay = builder.isShowDay;
        this.isShowHour = builder.isShowHour;
    }

    public boolean isShowDay() {
        return isShowDay;
    }

    public boolean isShowHour() {
        return isShowHour;
    }

    public static class Builder {
        private boolean isShowDay = false;
        private boolean isShowHour = true;

        public Builder setShowDays(boolean isShowDay) {
            this.isShowDay = isShowDay;
            return this;
        }

        public Builder setShowHours(boolean isShowHour) {
            this.isShowHour = isShowHour;
            return this;
        }

        /**
         * Copies the builder's current flags, so later setter calls do not change configs already
         * built.
         */
        public DynamicConfig build() {
            return new DynamicConfig(this);
        }
    }
}

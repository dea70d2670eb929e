// Stand-in for the Pangle/CSJ ad SDK, which no registry here serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    /** The reward a reward video grants, as the app names it. */
    final String rewardName;
    final int rewardAmount;

    private AdSlot(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public static class Builder {
        private String rewardName = "";
        private int rewardAmount;

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(rewardName, rewardAmount);
        }
    }
}

package com.baidu.navisdk.adapter.struct;

import android.os.Bundle;

/**
 * Stand-in for the Baidu navigation SDK's BNGuideConfig: the parameters a guidance view is
 * created with, built with its Builder.
 */
public class BNGuideConfig {
    private final Bundle params;

    private BNGuideConfig(Bundle params) {
        this.params = params;
    }

    public static class Builder {
        private Bundle params;

        public Builder params(Bundle params) {
            this.params = params;
            return this;
        }

        public BNGuideConfig build() {
            return new BNGuideConfig(params);
        }
    }
}

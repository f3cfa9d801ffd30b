/*
 * Stand-in for the AppLovin SDK (com.applovin:applovin-sdk), which no registry here serves.
 * The SDK initializes without a server (no consent data, no ads); only the members the app calls
 * are here.
 */
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

import com.applovin.mediation.MaxSegmentCollection;

public class AppLovinSdkInitializationConfiguration {

    public static class Builder {
        public Builder setMediationProvider(String mediationProvider) {
            return this;
        }

        public Builder setAdUnitIds(List<String> adUnitIds) {
            return this;
        }

        public Builder setSegmentCollection(MaxSegmentCollection segmentCollection) {
            return this;
        }

        public AppLovinSdkInitializationConfiguration build() {
            return new AppLovinSdkInitializationConfiguration();
        }
    }

    public static Builder builder(String sdkKey, Context context) {
        return new Builder();
    }
}

/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves. No ad
 * ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.applovin.mediation;

import com.applovin.sdk.AppLovinSdkUtils;

public class MaxAdFormat {
    public static final MaxAdFormat BANNER = new MaxAdFormat(320, 50);
    public static final MaxAdFormat LEADER = new MaxAdFormat(728, 90);
    public static final MaxAdFormat MREC = new MaxAdFormat(300, 250);

    private final AppLovinSdkUtils.Size size;

    private MaxAdFormat(int width, int height) {
        this.size = new AppLovinSdkUtils.Size(width, height);
    }

    public AppLovinSdkUtils.Size getSize() {
        return size;
    }
}

/*
 * Stand-in for AppLovin MAX native ads (com.applovin:applovin-sdk), which no registry here serves.
 * No native ad ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(MaxNativeAdViewBinder binder, Context context) {
        super(context);
    }

    /** The click handling of a rendered native ad; no ad is ever rendered here. */
    public static void b(MaxNativeAd ad, View view) {
    }
}

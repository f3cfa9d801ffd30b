/*
 * Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
 * serves: the paid-event value. No ad is ever shown, so none is ever made.
 */
package com.google.android.gms.ads;

public class AdValue {
    public long getValueMicros() {
        return 0L;
    }
}

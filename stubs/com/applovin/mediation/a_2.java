/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served here): a_2.a() is
 * MaxSegmentCollection.builder() under its minified name.
 */
package com.applovin.mediation;

public class a_2 {
    public static MaxSegmentCollection.Builder a() {
        return new MaxSegmentCollection.Builder();
    }
}

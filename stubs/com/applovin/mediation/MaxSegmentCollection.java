/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves. No ad
 * ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.applovin.mediation;

public class MaxSegmentCollection {

    public static class Builder {
        public Builder addSegment(MaxSegment segment) {
            return this;
        }

        public MaxSegmentCollection build() {
            return new MaxSegmentCollection();
        }
    }
}

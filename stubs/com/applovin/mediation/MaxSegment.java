/*
 * Stand-in for AppLovin MAX (com.applovin:applovin-sdk), which no registry here serves. No ad
 * ever loads: every load reports no fill. Only the members the app calls are here.
 */
package com.applovin.mediation;

import java.util.List;

public class MaxSegment {
    public MaxSegment(int key, List<Integer> values) {
    }
}

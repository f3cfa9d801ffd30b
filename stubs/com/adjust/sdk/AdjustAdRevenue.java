/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), which no registry here serves.
 * Attribution records nothing here: nothing is sent, and no attribution or adid ever arrives.
 * Only the members the app calls are here.
 */
package com.adjust.sdk;

public class AdjustAdRevenue {
    public AdjustAdRevenue(String source) {
    }

    public void setRevenue(Double revenue, String currency) {
    }

    public void setAdRevenueUnit(String adRevenueUnit) {
    }

    public void setAdRevenueNetwork(String adRevenueNetwork) {
    }

    public void setAdRevenuePlacement(String adRevenuePlacement) {
    }

    public void addPartnerParameter(String key, String value) {
    }

    public void addCallbackParameter(String key, String value) {
    }
}

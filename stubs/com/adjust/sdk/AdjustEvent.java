/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), which no registry here serves.
 * Attribution records nothing here: nothing is sent, and no attribution or adid ever arrives.
 * Only the members the app calls are here.
 */
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void setRevenue(double revenue, String currency) {
    }

    public void addCallbackParameter(String key, String value) {
    }
}

/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), which no registry here serves.
 * Attribution records nothing here: nothing is sent, and no attribution or adid ever arrives.
 * Only the members the app calls are here.
 */
package com.adjust.sdk;

public class AdjustPlayStoreSubscription {
    private long purchaseTime;

    public AdjustPlayStoreSubscription(long price, String currency, String sku, String orderId,
            String signature, String purchaseToken) {
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public void setPurchaseTime(long purchaseTime) {
        this.purchaseTime = purchaseTime;
    }
}

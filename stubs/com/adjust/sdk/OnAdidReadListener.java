/*
 * Stand-in for the Adjust SDK (com.adjust.sdk:adjust-android), which no registry here serves.
 * Attribution records nothing here: nothing is sent, and no attribution or adid ever arrives.
 * Only the members the app calls are here.
 */
package com.adjust.sdk;

public interface OnAdidReadListener {
    void onAdidRead(String adid);
}

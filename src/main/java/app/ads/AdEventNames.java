/*
 * Holds fixed event-name lists for ad showing, the ad lifecycle and consent tracking, plus AdLTV
 * tier names, and indexes three of the lists by integer type in eventsByType.
 */
package app.ads;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class AdEventNames {

    /**
     * Lists from Arrays.asList have a fixed size, so add or remove on these constants throws
     * UnsupportedOperationException.
     */
    public static final List showEvents =
            Arrays.asList("Ad_Memory_Limited", "Ad_Show", "Ad_Showing");

    public static final List adEvents =
            Arrays.asList("Ad_Request", "Ad_Loaded", "Ad_Failed", "Ad_Impression",
                    "Ad_Show_Failed", "Ad_Click", "Ad_Close", "Ad_GottenCredit", "Init_Sdk");

    public static final List consentEvents = Arrays.asList("show_sdk_consent_privacy",
            "click_sdk_consent_back_key",
            "click_sdk_consent_save_accept", "click_sdk_consent_save_reject",
            "click_sdk_consent_more",
            "consent_gdpr_yes", "consent_gdpr_no", "show_sdk_consent_option");

    public static final List emptyEvents = Collections.emptyList();

    /**
     * A capacity of 3 rounds up to a table of 4 with a threshold of 3, so the three entries below
     * fit without a resize. Keys are boxed Integer values, so lookups must pass an Integer, not a
     * Long.
     */
    public static final HashMap eventsByType = new HashMap(3);

    static {
        eventsByType.put(1, adEvents);
        eventsByType.put(2, consentEvents);
        eventsByType.put(3, emptyEvents);
    }

    public static final List adLtvTiers = Arrays.asList(
            "AdLTV_OneDay_Top10Percent",
            "AdLTV_OneDay_Top20Percent",
            "AdLTV_OneDay_Top30Percent",
            "AdLTV_OneDay_Top40Percent",
            "AdLTV_OneDay_Top50Percent",
            "AdLTV_OneDay_Top60Percent");
}

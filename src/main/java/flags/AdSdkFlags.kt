package flags

/** Switches of the ad SDK that the app sets at start-up. */
object AdSdkFlags {
    /** When set, each ad impression's revenue is also logged to Firebase as ad_impression. */
    @JvmField
    var adImpressionLoggingEnabled = false
}

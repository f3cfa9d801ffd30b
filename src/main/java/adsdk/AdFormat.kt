package adsdk

/**
 * The ad formats a placement can have. code is the number ad_sdk_config gives a placement's
 * format, one bit per format, so a set of formats fits in one bitmask (AdSettings.isFormatBanned).
 */
enum class AdFormat(@JvmField val code: Int) {
    BANNER(1),
    MREC(2),
    NATIVE(4),
    INTERSTITIAL(8),
    REWARDED(16);

    companion object
}

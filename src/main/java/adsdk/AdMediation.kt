package adsdk

/**
 * The mediation platforms the ad SDK can run through. id is the number that ad_sdk_config and
 * the saved mediation switch use for a platform; the constants' order is the one
 * SdkInitializer.getMediationAdapter maps by.
 */
enum class AdMediation(@JvmField val id: Int) {
    ADMOB(0),
    MAX(1);

    companion object {
        fun isValid(value: Int): Boolean = values().any { it.id == value }

        /** Throws NoSuchElementException for a value that isValid rejects. */
        fun fromValue(value: Int): AdMediation = values().first { it.id == value }
    }
}

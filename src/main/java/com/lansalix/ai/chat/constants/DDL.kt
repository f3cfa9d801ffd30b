/*
 * Maps a stored billing type string to one of a fixed set of modes, each carrying a start prefix,
 * an event name and a VIP prefix. The current and previous types live in MMKV under separate keys
 * and are re-read and converted through toDDLType on every access. setDDL also pushes the result
 * into a StateFlow and records a deeplink launch source. getJumpDDL and iapProductIdArray supply
 * fixed lists built fresh on each call.
 */
package com.lansalix.ai.chat.constants

import com.tencent.mmkv.MMKV
import app.chat.support.DeepLinkRouter
import app.chat.support.LaunchSource
import app.chat.support.UserPropertyTracker
import app.chat.support.launchSourceDetail
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

enum class DDL(val type: String, val startPrefix: String, val eventType: String, val vipPrefix: String) {
    NONE("", "", "default", ""),
    YEARLY("yearlySubscr"+"ibe", "main"+"year", "year", "year_"),
    AID("aidSubscr"+"ibe", "aid", "aid", "aid_"),
    LOGO("almSubscr"+"ibe", "logo", "logo", "logo_"),
    TATTOO("tattooSubscr"+"ibe", "tattoo", "tattoo", "tattoo_"),
    APE("apeSubscr"+"ibe", "pe", "pe", "pe_"),
    AID_ALIGN("aidAlign", "aid"+"align", "aid"+"align", "aid"+"align_"),
    LOGO_ALIGN("logoAlign", "logo"+"align", "logo"+"align", "logo"+"align_"),
    AID_ALIGN2("aidAlign2", "aid"+"align2", "aid"+"align2", "aid"+"align2_"),
    AID_ALIGN2_TEST("aidAlign2Test", "aidAlign2Test", "aidAlign2Test", "aidAlign2Test_"),
    AID_WDESIGN("wdesignSubscr"+"ibe", "wdesignSubscr"+"ibe", "wdesignSubscr"+"ibe", "wdesignSubscr"+"ibe_"),
    LOGO_ALIGN2("logo2Align", "logo2align", "logo2align", "logo2align_"),
    HAIRSTYLE("hairStyle", "hair", "hair", "hair_"),
    AVG("avgSubcr"+"ibe", "avg", "avg", "avg_"),
    AVG_XMAS("x"+"Mas", "xmas", "xmas", "xmas_"),
    /**
     * Shares its type with AVG_XMAS, so lookup by type always finds AVG_XMAS first; only the
     * version check in toDDLType yields this entry.
     */
    AVG_XMAS_NEW("x"+"Mas", "xmas", "xmas", "xmas_"),

    AID_TRIAL("aidFree", "aid"+"free", "aid"+"free", "aid"+"free_"),
    LOGO_TRIAL("logoFree", "logo"+"free", "logo"+"free", "logo"+"free_"),
    HIGH_RESOLUTION("highResolution", "hd", "hd", "hd_"),
    AI_DANCE("aiDance", "ai"+"dance", "ai"+"dance", "ai"+"dance_"),
    AI_DANCE_TEST("aiDanceTest", "aiDanceTest", "aiDanceTest", "aiDanceTest_"),
    FIX_OLD_PHOTO("fixOldphoto", "FixOldPhoto", "FixOldPhoto", "FixOldPhoto_"),
    WATER_COLOR("waterColor", "water"+"color", "water"+"color", "water"+"color_"),
    HIGH_RESOLUTION_TEST("highResolutionTest", "highResolutionTest", "highResolutionTest", "highResolutionTest_"),
    REMOVE_OBJECT("removeObject", "removeObject", "removeObject", "removeObject_"),
    OLD_FILTER("80sFilter", "80sFilter", "80sFilter", "80sFilter_"),
    ;

    fun isNone(): Boolean = this == NONE

    companion object {
        /**
         * Seeded from the stored value on first access; afterwards it changes only through setDDL.
         */
        private val _currentFlow: MutableStateFlow<DDL> by lazy { MutableStateFlow(current) }
        val currentFlow: StateFlow<DDL> by lazy { _currentFlow.asStateFlow() }

        val current: DDL
            get() {
                // A missing key gives null, which matches no entry and so maps to NONE.
                val type = MMKV.defaultMMKV().decodeString("key_billing_type")
                return toDDLType(type)
            }

        val lastDDL: DDL
            get() {
                val type = MMKV.defaultMMKV().decodeString("key_pre_billing_type", "")
                return toDDLType(type)
            }

        fun setDDL(type: String): Boolean {
            // The flow is updated only when the write succeeds, but the launch source and user
            // property below are updated either way.
            val result = MMKV.defaultMMKV().encode("key_billing_type", type)
            if (result) {
                _currentFlow.value = toDDLType(type)
            }

            // Errors while recording the deeplink launch source are ignored.
            runCatching {
                val launchState = DeepLinkRouter.launchState
                // Locks on the shared launch state so source and handled change together; a blank
                // type leaves both untouched.
                synchronized(launchState) {
                    if (!type.isBlank()) {
                        launchState.source = LaunchSource("deeplink", launchSourceDetail(type))
                        launchState.handled = false
                    }
                }
            }

            UserPropertyTracker.reportFirstDdlType(type)
            return result
        }

        fun setLastDDL(type: String): Boolean {
            return MMKV.defaultMMKV().encode("key_pre_billing_type", type)
        }

        fun toDDLType(type: String?) : DDL {
            // The first match in declaration order wins, and unknown strings fall back to NONE.
            val ddlType = entries.find { it.type == type } ?: NONE
            // The -9527 default is below 232, so with no stored install version AVG_XMAS stays as
            // it is; with 232 or more it becomes AVG_XMAS_NEW.
            if (MMKV.defaultMMKV().getInt("first_install_version_code", -9527) >= 232 && ddlType == AVG_XMAS) {
                return AVG_XMAS_NEW
            }
            return ddlType
        }

        /**
         * Returns a new array on each call, so a caller changing it affects no other caller.
         */
        fun getJumpDDL(): Array<DDL> {
            return arrayOf(
                TATTOO,
                AID_ALIGN2,
                AID_ALIGN2_TEST,
                AID_WDESIGN,
                LOGO_ALIGN2,
                AVG,
                AVG_XMAS_NEW,
                AID_TRIAL,
                LOGO_TRIAL,
                HIGH_RESOLUTION,
                HIGH_RESOLUTION_TEST,
                REMOVE_OBJECT,
                AI_DANCE,
                AI_DANCE_TEST,
                FIX_OLD_PHOTO,
                WATER_COLOR,
                OLD_FILTER
            )
        }
        /**
         * The getter rebuilds the array on every access.
         */
        val iapProductIdArray: Array<String>
            get() = arrayOf(
                "aic" + "_purchase_lifetime", "ai" + "c.purchase.lifetime3", "aic" + ".purchase.lifetime8",
                "aic" + ".purchase.lifetime4", "aic" + ".purchase.lifetime5", "aic" + ".purchase.lifetime7",
                "aic" + ".purchase.lifetime"
            )

    }
}

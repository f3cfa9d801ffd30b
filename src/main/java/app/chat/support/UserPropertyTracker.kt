/*
 * Reports user properties to ThinkingData analytics: membership status, level and expiry, locale,
 * channel, and first and last ddl type. State that must outlive the process is kept in MMKV under
 * td_ keys. Until initialize runs, the report methods send nothing, though reportFirstDdlType
 * still stores the first type. lastLocale and lastMembership hold the last values sent
 * successfully, so unchanged values are not resent and failed sends are retried on the next call.
 */
package app.chat.support

import cn.thinkingdata.analytics.TDAnalytics
import com.tencent.mmkv.MMKV
import java.util.Date
import org.json.JSONObject

object UserPropertyTracker {

    /** The tracker itself, as the billing code reaches it. */
    val instance: UserPropertyTracker
        get() = this
    private var initialized = false
    private var vip = false

    private var lastLocale: String? = null
    private var lastMembership: ThinkingAnalyticsMembership? = null


    @JvmStatic
    fun reportMembership(){
        val kv = MMKV.j()
        // The status is "active" when vip is set, "expire" when the user has been a member or a
        // positive expiry time is stored, and "none" otherwise. The level is reported only for
        // vip. For example, vip false with a stored expiry gives "expire", "none" and that expiry.
        val hasPurchased = vip
        val hasBeenMember = kv.b("td_has_been_member")
        val currentLevel = kv.h("td_membership_level")
        val currentExpire = kv.f("td_membership_expire_time")
        val status = when {
            hasPurchased -> "active"
            hasBeenMember || currentExpire > 0L -> "expire"
            else -> "none"
        }
        val level = when {
            hasPurchased ->  currentLevel?:"none"
            !hasPurchased ->  "none"
            else ->  "none"
        }
        val expire = when {
            // Lifetime memberships and non-positive times report no expiry.
            currentExpire <= 0L || currentLevel == "lifetime" -> null
            else -> currentExpire
        }
        val membership = ThinkingAnalyticsMembership(
            membershipStatus = status,
            membershipLevel = level,
            membershipExpireTime = expire?.let { Date(it) }
        )
        if (membership != lastMembership) {
            if (initialized) {
                runCatching {
                    val props = JSONObject().apply {
                        put("membership_status", status)
                        put("membership_level", level)
                        expire?.let { put("membership_expire_time", Date(it)) }
                    }
                    // A lifetime level sends no expiry, so the old expiry property is unset before
                    // the new props are set.
                    if (kv.h("td_membership_level") == "lifetime"){
                        TDAnalytics.userUnset("membership_expire_time")
                    }
                    TDAnalytics.userSet(props)
                    // Updated only after a successful send, so a failed send is attempted again
                    // next time.
                    lastMembership = membership
                }.onFailure {
                    DEFAULT_VALUE("reportMembership", it.message)
                }
            }
        }
    }

    @JvmStatic
    fun saveMembershipLevel(membershipLevel: String) {
        val kv = MMKV.j()
        kv.o("td_membership_level", membershipLevel)
        // Lifetime is handled separately here because reportMembership reports no expiry for
        // lifetime.
        if (membershipLevel == "lifetime") {
            kv.r("td_membership_expire_time")
        }
    }

    @Synchronized
    fun reportFirstDdlType(ddlType: String) {
        runCatching {
            if (ddlType.isBlank()) return@runCatching
            val kv = MMKV.j()
            val existing = kv.h("td_first_ddl_type")
            // The first non-blank type is kept for good. The user-set-once call sends that stored
            // value, while the last type is always the current argument.
            if (existing.isNullOrBlank()) {
                kv.o("td_first_ddl_type", ddlType)
            }
            if (initialized) {
                runCatching {
                    TDAnalytics.userSetOnce(JSONObject().put("first_ddl_type", kv.h("td_first_ddl_type")))
                    TDAnalytics.userSet(JSONObject().put("last_ddl_type", ddlType))
                }.onFailure {
                    DEFAULT_VALUE("reportLastDdlType", it.message)
                }
            }
        }.onFailure {
            DEFAULT_VALUE("initialize", it.message)
        }
    }

    @Synchronized
    fun initialize(isVip: Boolean) {
        runCatching {
            // Set before anything is sent, so the property sends below and in reportLocale and
            // reportMembership go ahead.
            initialized = true
            vip = isVip

            if (isVip) {
                MMKV.j().n("td_has_been_member", true)
            }

            if (initialized) {
                runCatching {
                    val props = JSONObject().put("channel", LazyServices.secondLazy.value.channel)
                    val ddlType = MMKV.j().h("td_first_ddl_type")?.takeIf { it.isNotBlank() }
                    ddlType?.let { props.put("first_ddl_type", it) }
                    TDAnalytics.userSetOnce(props)
                    // The last ddl type is taken from the billing-type key rather than from
                    // td_first_ddl_type.
                    val lastDddlType = MMKV.j().h("key_billing_type")?.takeIf { it.isNotBlank() }
                    lastDddlType?.let { TDAnalytics.userSet(JSONObject().put("last_ddl_type", it)) }
                }.onFailure {
                    DEFAULT_VALUE("initialize", it.message)
                }
            }

            reportLocale()
            reportMembership()
        }.onFailure {
            DEFAULT_VALUE("initialize", it.message)
        }
    }

    @Synchronized
    fun reportLocale() {
        runCatching {
            val current = LanguageUtils.getSavedLocale().toLanguageTag()
            // lastLocale stays null until a send succeeds, so calls made before initialize are
            // sent later.
            if (current == lastLocale) return@runCatching
            if (initialized) {
                runCatching {
                    TDAnalytics.userSet(JSONObject().put("locale", current))
                    lastLocale = current
                }.onFailure {
                    DEFAULT_VALUE("reportLocale", it.message)
                }
            }
        }.onFailure {
            DEFAULT_VALUE("initialize", it.message)
        }
    }

    @Synchronized
    fun updateFromSku(sku: String?) {
        runCatching {
            val level = SubscriptionMapper.getSubscriptionPeriod(sku)
            // SKUs that map to no level leave the stored membership untouched.
            if (level != null) {
                saveMembershipLevel(level)
                reportMembership()
            }
        }.onFailure {
            DEFAULT_VALUE("initialize", it.message)
        }
    }
}

/*
 * Helpers that RegisterUserContinuation calls by their short names: the network status put into
 * the registration events, and the event logging with the common parameters that
 * UserRegistrationManager.logFailure uses for the same "ac_event_user_reg" event.
 */
@file:JvmName("RegistrationSupport")

package app.chat.support

import android.os.Bundle
import com.lansalix.ai.chat.AiChatApplication

internal fun statusLabel(application: AiChatApplication): String = describeNetwork(application)

internal fun logEvent(bundle: Bundle?, name: String) = AnalyticsUtils.logEventWithCommonParams(bundle, name)

/*
 * Sends install events to Firebase Analytics and, when report is true, also sends an invite report
 * to the backend for each event. reportGclid forwards a bundle's gclid to
 * billingViewModel.fetchUacDDLEvent.
 */
package app.chat.tasks

import android.os.Bundle
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.lansalix.ai.chat.AiChatApplication
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.chat.support.UserRegistrationManager

class InstallEventReporter(private val report: Boolean, private val application: AiChatApplication) {
    fun logEvent(bundle: Bundle?, name: String) {
        Firebase.analytics.logEvent(name, bundle)
        if (report) {
            val referid = bundle?.getString("uid") ?: ""
            val instalId = MMKV.j().h("pref_firebase_installations_id") ?: ""
            // The launch is fire-and-forget on the IO dispatcher, so logEvent returns before
            // reportInvite runs and never sees its outcome.
            GlobalScope.launch(Dispatchers.IO) { UserRegistrationManager.reportInvite(instalId, referid) }
        }
    }
    fun reportGclid(bundle: Bundle?) {
        val source = bundle?.getString("gclid") ?: ""
        val context = application.applicationContext ?: return
        application.billingViewModel.fetchUacDDLEvent(context, source)
    }
}

/** Asks the backend for this install's deferred deep link (first_open with the referrer's gclid). */
private fun app.chat.viewmodel.SubscriptionViewModel.fetchUacDDLEvent(context: android.content.Context, gclid: String) {
    viewModelScope.launch(Dispatchers.IO) {
        com.lansalix.ai.chat.ui.viewmodel.fetchUacDDLEvent(context, gclid)
    }
}

/*
 * The ad consent flow as the screens start it, over the MAX consent delegate (ConsentManager3).
 * gatherConsent hands the activity's callback to the delegate, which answers at once whether
 * consent has to be asked when an ad SDK is already up; otherwise the answer comes when the SDK
 * start completes, through the application's start-up listeners. The delegate answers a callback
 * only once. show puts the consent dialog up unless consent does not apply or one is pending.
 */
package consent

import android.app.Activity
import app.ads.InitStatus
import ads.AdDelegate
import ads.ConsentManager3
import ads.SdkInitializer
import com.lansalix.ai.chat.AiChatApplication

class ConsentManager private constructor() {
    companion object {
        private val instance = ConsentManager()
        private val delegate: AdDelegate = ConsentManager3()

        @JvmStatic
        fun getInstance(): ConsentManager = instance

        @JvmStatic
        fun gatherConsent(activity: Activity, callback: ConsentCallback) {
            delegate.init(activity, callback)
            if (SdkInitializer.initState != InitStatus.INITIALIZED) {
                AiChatApplication.getInstance().stateListeners.add {
                    delegate.completeInit(SdkInitializer.getCurrentMediation())
                }
            }
        }

        @JvmStatic
        fun show(activity: Activity, callback: ConsentDismissCallback) {
            delegate.showConsentDialog(activity, false, callback)
        }
    }
}

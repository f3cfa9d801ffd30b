/*
 * Implements the AI filter task by returning a new GeneratedFilter on each call. It also declares
 * String extension functions for logging at three levels.
 */
package billing

import app.billing.BillingFlow
import components.AIFilterGenerateTask
import components.AidResultImageClient
import config.ClientConfig
import filter.GeneratedFilter

class ChatInitializer : AIFilterGenerateTask {
    override fun initializeAidListDeepling(aidResultImageClient: AidResultImageClient): Any {
        // Looks up ClientConfig from the client before the filter is built.
        val watchtowerClientConfig = aidResultImageClient.get(ClientConfig::class.java)
        return GeneratedFilter()
    }

    companion object {
        @JvmStatic
        fun String.logDebug() {
            val application = BillingFlow.application
        }

        @JvmStatic
        fun String.logInfo() {
            val application = BillingFlow.application
        }

        @JvmStatic
        fun String.logError() {
            val application = BillingFlow.application
        }
    }
}

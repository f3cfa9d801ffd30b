/*
 * Turns each background-removal outcome into a user-visible step. A generated result either opens
 * LogoSignatureSaveActivity or saves the image as JPEG. A billing result either opens the billing
 * screen and marks a pending removeBg action, or shows a toast. Any other result shows a
 * network-error toast.
 */
package com.lansalix.ai.chat.ui.dorratra.result

import android.content.Intent
import android.graphics.Bitmap
import content.catalog.isFeatureEnabled
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.assistant.robot.common.R as CommonR
import com.lansalix.ai.chat.constants.Constants
import kotlinx.coroutines.flow.FlowCollector
import app.chat.support.ToastUtils

class BgRemoveResultCollector(private val activity: LogoResultActivity) :
    FlowCollector<SaveResult?> {

    override suspend fun emit(value: SaveResult?) {
        val context = activity.selfActivity
        // Null emissions cause no navigation, save or toast.
        if (value == null) return
        when (value) {
            is SaveResult.Generated -> {
                // isSignatureReady is checked before isSignatureSaved. The PDF flow passes
                // pendingName and the photo flow passes pendingPath. Both pass the generated local
                // file path as key_signature_path.
                if (activity.isSignatureReady) {
                    val intent = Intent(activity, LogoSignatureSaveActivity::class.java)
                    intent.putExtra("key_type", "type_pdf")
                    intent.putExtra("key_data", activity.pendingName)
                    intent.putExtra("key_signature_path", value.data)
                    activity.startActivity(intent)
                } else {
                    if (activity.isSignatureSaved) {
                        val intent = Intent(activity, LogoSignatureSaveActivity::class.java)
                        intent.putExtra("key_type", "type_photo")
                        intent.putExtra("key_data", activity.pendingPath)
                        intent.putExtra("key_signature_path", value.data)
                        activity.startActivity(intent)
                    } else {
                        // When neither flag is set, loading is hidden and the result is saved
                        // through the activity.
                        activity.setShowLoadingDialog(false)
                        activity.saveImage(value.data, Bitmap.CompressFormat.JPEG)
                    }
                }
            }

            is SaveResult.Billing -> {
                // The billing screen opens only when isFeatureEnabled() is false. Otherwise only a
                // toast appears.
                if (!isFeatureEnabled()) {
                    context.startActivity(Constants.getBillingIntent(context, "logo"))
                    // Tags the interrupted action as removeBg; LogoGenerateResultCollector uses
                    // generateLogo for the same fields.
                    activity.pendingAction = "removeBg"
                    activity.setAwaitingBilling(true)
                } else {
                    ToastUtils.showToastResource(
                        context, CommonR.string.msg_10212, 0
                    )
                }
            }

            else -> {
                // Reached for SaveResult.Error and any other subtype.
                ToastUtils.showToastResource(context, R.string.network_error, 0)
            }
        }
    }

}

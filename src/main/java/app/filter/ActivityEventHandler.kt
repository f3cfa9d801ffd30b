/*
 * Acts as a callback that picks its behaviour by actionId, fixed at construction, and casts the
 * held activity to the screen that id belongs to. Id 0 fills the all-filters list, 1 opens photo
 * selection, 2 decides between billing and running a filter, and any other id opens object
 * removal. A mismatched activity or data type throws ClassCastException.
 */
package app.filter

import android.content.Intent

import com.lansalix.ai.chat.constants.Constants
import com.lansalix.ai.chat.ui.activity.BaseAnalyticsActivity
import com.lansalix.ai.chat.ui.ape.common.ApeFunctionResultActivity
import com.lansalix.ai.chat.ui.ape.removeobject.RemoveObjectActivity
import com.lansalix.ai.chat.ui.apg.aifilter.AiFilterAllActivity
import com.lansalix.ai.chat.ui.billing.BillingConsumableActivity
import com.lansalix.ai.chat.ui.image.designer.aid.AidDesignerSettingActivity
import com.lansalix.ai.chat.ui.image.filter.AIFilterImageOperationActivity

import app.billing2.PayPackReporter
import app.ui.binding.ActivityAiFilterAllBinding
import content.catalog.isAiFilterFeatureEnabled

class ActivityEventHandler(private val activity: BaseAnalyticsActivity, private val actionId: Int) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when(actionId) {
            0 -> {
                val activity = activity as AiFilterAllActivity
                @Suppress("UNCHECKED_CAST")
                val filter = data as List<FilterSubBean>?

                filter?.let {
                    // A null or empty list is ignored, leaving the adapter's current contents in
                    // place.
                    if (it.isNotEmpty()) {
                        val adapter = (activity.binding as ActivityAiFilterAllBinding).recyclerView.adapter as FilterAllAdapter
                        // Once the list is applied, the styles now on screen are tracked, as the
                        // grid's scroll listener does.
                        adapter.submitList(filter) { adapter.trackShownItems((activity.binding as ActivityAiFilterAllBinding).recyclerView) }
                    }
                }
            }
            1 -> {
                val activity = activity as AidDesignerSettingActivity
                // data must be a non-null String here.
                activity.openSelectPhoto(data as String, true)
            }
            2 -> {
                val activity = activity as AIFilterImageOperationActivity
                val self = activity.selfActivity
                // With the feature disabled the billing page opens and setPendingBilling(true) is
                // recorded on the activity.
                if (!isAiFilterFeatureEnabled()) {
                    val intent = Constants.getBillingIntent(self, activity.pageId)
                    self.startActivity(intent)
                    activity.setPendingBilling(true)
                } else if (activity.outputType == "type_video") {
                    activity.startActivity(Intent(self, BillingConsumableActivity::class.java))
                    PayPackReporter.purchaseSucceeded = false
                    activity.resumeRetryState.value = true
                } else {
                    activity.proceedWithFilter(true)
                }
            }
            else -> {
                val activity = activity as ApeFunctionResultActivity
                val state = data as String
                val self = activity.selfActivity
                // Nothing starts when selfActivity is null or the state string is blank; the
                // opened screen gets remove_object_add_to_recent as false.
                if (self != null && state.isNotBlank()) {
                    val intent = Intent(self, RemoveObjectActivity::class.java)
                    intent.putExtra("remove_object_source", state)
                    intent.putExtra("remove_object_add_to_recent", false)
                    self.startActivity(intent)
                }
            }
        }
    }

}

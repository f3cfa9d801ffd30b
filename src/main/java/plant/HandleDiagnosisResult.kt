/*
 * Handles the diagnosis-result response for a plant image. It combines the response with the
 * diagnosis that the activity holds, then opens the result screen. If either part is missing, it
 * shows the failure dialog instead.
 */
package plant

import android.content.Intent
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisResult
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import com.lansalix.ai.chat.ui.plant.result.PlantDiagnoseResultActivity

internal class HandleDiagnosisResult(private val activity: PlantAnalyseActivity, private val path: String): (PlantDiagnosisResult?) -> Unit {
    /**
     * Needs both the result and the diagnosis stored earlier by HandleJalvoFen; either missing
     * shows the failure dialog.
     */
    override fun invoke(result: PlantDiagnosisResult?) {
        // The value is read once into a local so the null check smart-casts and cannot change
        // between the check and putExtra.
        val diagnosisData = activity.diagnosisData
        if (result != null && diagnosisData != null) {
              val intent = Intent(activity.selfActivity, PlantDiagnoseResultActivity::class.java)
              intent.putExtra("key_path", path)
              intent.putExtra("key_diagnose", diagnosisData)
              intent.putExtra("key_result", result)
              activity.startActivity(intent)
              // Finishing the activity removes the analysis screen, so pressing back on the result
              // screen skips it.
              activity.finish()
        } else {
              PlantAnalyseFailedDialogFragment.DialogPresenter.show(activity.supportFragmentManager, FinishOnDenied(activity))
        }
    }
}

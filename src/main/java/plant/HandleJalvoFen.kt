/*
 * Routes the first analysis response for an image. A non-empty match list opens the match screen.
 * Otherwise, a diagnosis is stored on the activity and a diagnosis-result request is launched;
 * HandleDiagnosisResult later reads that stored value from activity.diagnosisData. Anything else
 * shows the failure dialog.
 */
package plant

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.lansalix.ai.chat.network.bean.response.JalvoFen
import com.lansalix.ai.chat.ui.plant.PlantAnalyseActivity
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class HandleJalvoFen(private val activity: PlantAnalyseActivity, private val path: String): (JalvoFen?) -> Unit{
    override fun invoke(result: JalvoFen?) {
        result?.let {
            // A non-empty match list takes priority over a diagnosis. An empty or null list falls
            // through, so a response with an empty list and a diagnosis goes to the second branch.
            if (result.plantMatchList?.isNotEmpty() == true) {
                val intent = Intent(activity.selfActivity, PlantMatchActivity::class.java)
                intent.putExtra("key_path", path)
                intent.putExtra("key_request_id", it.requestId)
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only that type.
                intent.putParcelableArrayListExtra("key_match_result", ArrayList(it.plantMatchList!!))
                activity.startActivity(intent)
                activity.finish()
            } else if (result.diagnosis != null) {
                val requestId = it.requestId
                val diagnosis = it.diagnosis!!
                // The diagnosis must be stored before the request starts, because the result
                // handler shows the failure dialog when it is missing.
                activity.diagnosisData = diagnosis
                // The request ID and diagnosis are captured as locals first, so the coroutine
                // running on the IO dispatcher does not re-read the response.
                activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
                    activity.viewModel.getDiagnoseResult(diagnosis.problems, requestId)
                }
            } else {
                PlantAnalyseFailedDialogFragment.DialogPresenter.show(activity.supportFragmentManager, FinishOnError(activity))
            }
        } ?: let {
            PlantAnalyseFailedDialogFragment.DialogPresenter.show(activity.supportFragmentManager, FinishOnEmpty(activity))
        }
    }
}

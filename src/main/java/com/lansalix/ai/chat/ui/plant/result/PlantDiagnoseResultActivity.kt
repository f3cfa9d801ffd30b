/*
 * Shows a plant diagnosis as a scrolling list on a full-screen page with a transparent status bar.
 * The page reads the diagnosis, its follow-up result and a local image path from the launching
 * Intent. From these it builds an ordered list of summary, header and content rows and hands it to
 * a JalvoFenAdapter in one step. The adapter must be created in initViews before the list is
 * filled. Any missing extra closes the page at once.
 */
package com.lansalix.ai.chat.ui.plant.result

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisData
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisResult
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.view.StatusBarView
import databinding.PlantDiagnoseResultBinding

class PlantDiagnoseResultActivity : BaseActivity<androidx.viewbinding.ViewBinding>() {

    private lateinit var resultAdapter: JalvoFenAdapter

    /**
     * Inflates the layout and checks each required child in turn before building the binding. The
     * status bar view is checked but not kept in the binding, so removing it from the layout still
     * makes this throw.
     */
    override fun createBinding(): androidx.viewbinding.ViewBinding {
        val view = layoutInflater.inflate(R.layout.activity_plant_diagnose_result, null, false)
        // Each required child must be present; the last looked-up id names the missing one
        var id = R.id.ivBack
        val ivBack = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
        if (ivBack != null) {
            id = R.id.rvResult
            val rvResult = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
            if (rvResult != null) {
                id = R.id.statusBar
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as StatusBarView?) != null) {
                    return PlantDiagnoseResultBinding(ivBack, view as ConstraintLayout, rvResult)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // A transparent status bar plus the stable and fullscreen layout flags let the list draw
        // up under the status bar.
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        (binding as PlantDiagnoseResultBinding).ivBack.setOnClickListener {
            this.finish()
        }

        (binding as PlantDiagnoseResultBinding).rvResult.apply {
            // Inside apply, `this` is the RecyclerView, so the adapter is given the list itself.
            // The lateinit field is set here before the list-building code below reads
            // `resultAdapter.items`.
            resultAdapter = JalvoFenAdapter(this)
            adapter = resultAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // The two parcelables come from different keys: "key_diagnose" holds the health state,
        // problems, cause and severity, and "key_result" holds treatment, prevention and care
        // tips.
        val result = intent.getParcelableExtra<PlantDiagnosisData>("key_diagnose")
        val data = intent.getParcelableExtra<PlantDiagnosisResult>("key_result")
        val filePath = intent.getStringExtra("key_path")
        // finish() does not stop this method, so the return is needed to keep the null extras from
        // being read below.
        if (result == null || data == null || filePath.isNullOrEmpty()) {
            finish()
            return
        }
        val resultDataList = arrayListOf<JalvoFenAdapter.ResultItem>()
        // Lowercased so that "Healthy" or "HEALTH" still count as healthy in the two checks below.
        val healthFlag = result.severity.lowercase()
        resultDataList.add(
            JalvoFenAdapter.ResultSummary(
                name = null,
                subTitle = null,
                akaName = null,
                botanicalName = null,
                imagePath = filePath,
                images = emptyList()
            )
        )
        // Row order on screen: summary, header, insights, then problems and causes if unhealthy,
        // severity, treatment if unhealthy, prevention, care tips.
        resultDataList.add(JalvoFenAdapter.ResultCategory(getString(R.string.plant_diagnose_results)))
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_insights, getString(R.string.plant_insights),
                result.healthState, filePath
            )
        )
        // Example: severity "Healthy" becomes "healthy" and skips problems, causes and treatment,
        // giving 6 rows. Severity "Mild" keeps them, giving 9 rows.
        if (!(healthFlag == "health" || healthFlag == "healthy")) {
            resultDataList.add(
                JalvoFenAdapter.ResultContent(
                    R.drawable.ic_plant_diagnose_problem, getString(R.string.plant_problems),
                    result.problems, ""
                )
            )
            resultDataList.add(
                JalvoFenAdapter.ResultContent(
                    R.drawable.ic_plant_diagnose_causes, getString(R.string.plant_causes),
                    result.cause, ""
                )
            )
        }
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_diagnose_severity, getString(R.string.plant_severity),
                result.severity, ""
            )
        )
        if (!(healthFlag == "health" || healthFlag == "healthy")) {
            resultDataList.add(
                JalvoFenAdapter.ResultContent(
                    R.drawable.ic_plant_diagnose_treatment, getString(R.string.plant_treatment),
                    data.treatment, ""
                )
            )
        }
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_diagnose_prevention, getString(R.string.plant_prevention),
                data.prevention, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_diagnose_caretips, getString(R.string.plant_care_tips),
                data.careTips, ""
            )
        )
        // Replaces any earlier items so that a repeat call does not append duplicates, then
        // redraws the whole list.
        resultAdapter.items.clear()
        resultAdapter.items.addAll(resultDataList)
        resultAdapter.notifyDataSetChanged()

    }

    /**
     * Back only closes this page and does not run the base class handling.
     */
    override fun onBackPressed() {
        this.finish()
    }

    companion object {
        /** The default id read by the Java click handlers before they act on this screen. */
        const val DEFAULT_ID = 0
    }
}

/*
 * Shows a plant photo from a file path and runs an analysis on it through
 * PlantAnalyseMatchViewModel. initViews loads the image with rounded corners, starts the analysis
 * and attaches handlers for the status, plant result and diagnosis LiveData. The screen is kept on
 * while analysing and released in onDestroy. When pendingAnalyse is set, onResume retries with
 * isHeaders true if the billing subscriptionState pair has first true, and otherwise closes the
 * screen.
 */
package com.lansalix.ai.chat.ui.plant

import android.net.Uri

import androidx.activity.viewModels

import plant.HandleStateChange
import plant.PlantAnalyseMatchViewModel
import plant.HandleDiagnosisResult
import plant.HandleJalvoFen

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lansalix.ai.chat.AiChatApplication
import com.lansalix.ai.chat.assistant.robot.databinding.ActivityPlantAnalyseBinding
import com.lansalix.ai.chat.network.bean.response.PlantDiagnosisData
import com.lansalix.ai.chat.ui.activity.BaseActivity

import java.io.File

import app.chat.support.dpToPx
import app.chat.support.setRoundedCorners as setRoundCorner

class PlantAnalyseActivity : BaseActivity<ActivityPlantAnalyseBinding>() {

    var diagnosisData: PlantDiagnosisData? = null
    var imageFile: File? = null
    /**
     * Read in onResume, which then either retries the analysis or finishes the activity.
     */
    var pendingAnalyse = false
    override fun isStatusBarTransparent(): Boolean = true
    val viewModel by viewModels<PlantAnalyseMatchViewModel>()
    /**
     * Sent with each analysis request. It is replaced by the key_type extra, which falls back to
     * the same default.
     */
    var plantType = "16"

    override fun createBinding(): ActivityPlantAnalyseBinding =
        ActivityPlantAnalyseBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.ivBack.setOnClickListener { finish() }
        val path = intent?.getStringExtra("key_path") ?: run {
            finish()
            return
        }
        plantType = intent.getStringExtra("key_type") ?: "16"
        imageFile = File(path)
        // A missing file stops setup here: no image is shown, no analysis starts and no observers
        // are attached.
        if (!imageFile!!.exists()) return

        // DiskCacheStrategy.NONE keeps Glide from caching this local file on disk, so a new image
        // written to the same path is read again.
        Glide.with(binding.root).load(Uri.fromFile(imageFile)).diskCacheStrategy(DiskCacheStrategy.NONE)
            .centerCrop()
            .into(binding.ivPlant)
        setRoundCorner(dpToPx(32), binding.ivPlant)
        startAnalysis(imageFile!!, plantType, false)

        val file = imageFile!!
        val type = plantType
        // The observers attach after startAnalysis, and LiveData still hands an active observer
        // its latest value, so an early result is not lost.
        viewModel.status.observe(this, HandleStateChange(this, file, type))
        viewModel.jalvoFen.observe(this, HandleJalvoFen(this, path))
        viewModel.diagnosisResult.observe(this, HandleDiagnosisResult(this, path))
    }

    fun startAnalysis(imageFile: File, plantType: String, isHeaders: Boolean) {
        binding.root.keepScreenOn = true
        viewModel.getAnalyseMatch(imageFile, plantType, isHeaders)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onDestroy() {
        binding.root.keepScreenOn = false
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        if (pendingAnalyse) {
            val status = AiChatApplication.getInstance().billingViewModel.subscriptionState.value
            if (status != null && status.first) {
                pendingAnalyse = false
                // The retry passes isHeaders true, unlike the first run from initViews.
                startAnalysis(imageFile!!, plantType, true)
                return
            }
            finish()
        }
    }

    companion object {
        /** The default code read by the Java click handlers before they act on this screen. */
        const val DEFAULT_CODE = 0
    }
}

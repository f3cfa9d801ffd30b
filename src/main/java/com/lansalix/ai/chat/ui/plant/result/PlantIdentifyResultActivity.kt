/*
 * Shows a plant identification as a long scrolling list of summary, section header and content
 * rows built from one PlantIdentifyResult taken from the launching Intent. initViews wires the
 * back, share and new buttons and creates the adapter. It then reads the extra, builds 23 rows in
 * a fixed order (four sections: info, care, how-to, culture) and gives them to the adapter at
 * once. A scroll listener keeps a running vertical offset in a shared field, and the share button
 * reads that field when it is tapped. If the extra is missing, the page closes before any rows are
 * built.
 */
package com.lansalix.ai.chat.ui.plant.result

import app.keyboard.ClickDispatcher
import app.history.dispatch.HistoryToolbarClickListener
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.network.bean.response.PlantIdentifyResult
import com.lansalix.ai.chat.ui.activity.BaseActivity
import com.lansalix.ai.chat.ui.view.StatusBarView
import databinding.PlantIdentifyResultBinding

class PlantIdentifyResultActivity : BaseActivity<PlantIdentifyResultBinding>() {
    /**
     * Tells BaseActivity this page wants a transparent status bar. initViews also sets the color
     * and layout flags directly.
     */
    override fun isStatusBarTransparent() = true
    private lateinit var resultAdapter: JalvoFenAdapter
    /**
     * Running sum of vertical scroll deltas in pixels. It starts at 0, grows when the list scrolls
     * down and shrinks when it scrolls up. Example: down 300 then up 100 leaves 200.
     */
    @JvmField
    var scrollOffset = 0

    /**
     * Checks five required children in order: back, list, status bar, new and share. The first one
     * that is absent is named in the NullPointerException. The status bar is checked but not
     * passed to the binding.
     */
    override fun createBinding(): PlantIdentifyResultBinding {
        val view = layoutInflater.inflate(R.layout.activity_plant_identify_result, null, false)
        // Each required child must be present; the last looked-up id names the missing one
        var id = R.id.ivBack
        val ivBack = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as ImageView?
        if (ivBack != null) {
            id = R.id.rvResult
            val rvResult = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as RecyclerView?
            if (rvResult != null) {
                id = R.id.statusBar
                if ((androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as StatusBarView?) != null) {
                    id = R.id.tvNew
                    val tvNew = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                    if (tvNew != null) {
                        id = R.id.tvShare
                        val tvShare = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, id) as TextView?
                        if (tvShare != null) {
                            return PlantIdentifyResultBinding(
                                view as ConstraintLayout, ivBack, rvResult, tvNew, tvShare
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // A transparent status bar plus the stable and fullscreen flags let the list draw up under
        // the status bar.
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        (binding as PlantIdentifyResultBinding).ivBack.setOnClickListener {
            this.finish()
        }
        // Share captures the whole result list as one long screenshot (ClickDispatcher kind 19).
        (binding as PlantIdentifyResultBinding).tvShare.setOnClickListener(ClickDispatcher(this, 19))
        // New opens the plant camera and closes this result (the listener's last kind).
        (binding as PlantIdentifyResultBinding).tvNew.setOnClickListener(HistoryToolbarClickListener(this, 3))

        (binding as PlantIdentifyResultBinding).rvResult.apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only dy is summed. Horizontal scrolling is ignored, and the value is never
                    // reset while the page is alive.
                    scrollOffset += dy
                }
            })
            // `this` is the RecyclerView inside apply. The lateinit adapter must be set here
            // before the row list below is handed to it.
            resultAdapter = JalvoFenAdapter(this)
            adapter = resultAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // On a missing extra, the run block finishes the page and returns from initViews, so
        // `result` is non-null from here on.
        val result = intent.getParcelableExtra<PlantIdentifyResult>("key_result")
            ?: run {
                finish()
                return
            }

        val resultDataList = arrayListOf<JalvoFenAdapter.ResultItem>()

        // The summary row carries names and a remote image list but no local image path. This is
        // the reverse of the diagnosis page, which passes only a local path.
        resultDataList.add(
            JalvoFenAdapter.ResultSummary(
                name = result.info.name,
                subTitle = result.info.scientificClassification.genus,
                akaName = result.info.akaName,
                botanicalName = result.nameData.botanicalName,
                imagePath = null,
                images = result.image.map {
                    // Each remote image becomes an (imageUrl, thumbnailUrl) pair, in the same
                    // order as `result.image`. An empty list gives an empty gallery.
                    Pair(it.imageUrl, it.thumbnailUrl)
                })
        )
        resultDataList.add(
            JalvoFenAdapter.ResultCategory(
                getString(R.string.plant_info)
            )
        )
        // Only this row gets the local image path. If "key_path" is absent it falls back to ""
        // rather than closing the page, unlike the diagnosis page.
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                itemIcon = R.drawable.ic_plant_result_insights,
                itemTitle = getString(R.string.plant_insights),
                itemContent = result.nameData.healthState,
                imagePath = intent.getStringExtra("key_path") ?: ""
            )
        )

        // A multi row holds (label, value) pairs shown in insertion order: weed or not, toxicity,
        // invasiveness, plant type.
        resultDataList.add(
            JalvoFenAdapter.ResultContentMulti(itemIcon = R.drawable.ic_plant_result_keyinformation,
                itemTitle = getString(R.string.plant_key_information),
                multiContent = buildList<Pair<String, String>> {
                    add(
                        Pair(getString(R.string.plant_weed_or_not), result.info.weedOrNot)
                    )
                    add(
                        Pair(getString(R.string.plant_toxicity), result.info.toxicity)
                    )
                    add(
                        Pair(getString(R.string.plant_invasiveness), result.info.invasiveness)
                    )
                    add(Pair(getString(R.string.plant_plantType), result.info.plantType))
                })
        )
        // Starts the care section, which has a conditions multi row followed by container and
        // diseases rows.
        resultDataList.add(
            JalvoFenAdapter.ResultCategory(
                getString(R.string.plant_care)
            )
        )
        // Five condition pairs in order: temperature, hardiness zones, soil, repotting, quiescent
        // stage.
        resultDataList.add(
            JalvoFenAdapter.ResultContentMulti(itemIcon = R.drawable.ic_plant_result_conditions,
                itemTitle = getString(R.string.plant_conditions),
                multiContent = buildList<Pair<String, String>> {
                    add(
                        Pair(getString(R.string.plant_temperature), result.care.temperature)
                    )
                    add(
                        Pair(
                            getString(R.string.plant_hardiness_zones),
                            result.care.hardinessZones
                        )
                    )
                    add(Pair(getString(R.string.plant_soil), result.care.soil))
                    add(
                        Pair(getString(R.string.plant_repotting), result.care.repotting)
                    )
                    add(
                        Pair(getString(R.string.plant_quiescentstage), result.care.quiescentStage)
                    )
                })
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_container, getString(R.string.plant_container),
                result.care.container, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_diseases, getString(R.string.plant_diseases),
                result.care.pestsAndDiseases, ""
            )
        )

        // Starts the how-to section: difficulty, a description multi row, then fertilizer, pruning
        // and propagation.
        resultDataList.add(
            JalvoFenAdapter.ResultCategory(
                getString(R.string.plant_how_to)
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                itemIcon = R.drawable.ic_plant_result_difficulty,
                itemTitle = getString(R.string.plant_difficulty),
                itemContent = result.how.difficult,
                imagePath = ""
            )
        )
        // Eight description pairs. The first two come from `result.info` and the other six from
        // `result.info.characteristics`.
        resultDataList.add(
            JalvoFenAdapter.ResultContentMulti(itemIcon = R.drawable.ic_plant_result_description,
                itemTitle = getString(R.string.plant_description),
                multiContent = buildList<Pair<String, String>> {
                    add(Pair(getString(R.string.plant_lifespan), result.info.lifespan))
                    add(Pair(getString(R.string.plant_plantingtime), result.info.plantingTime))
                    add(
                        Pair(
                            getString(R.string.plant_height),
                            result.info.characteristics.plantHeight
                        )
                    )
                    add(Pair(getString(R.string.plant_spread), result.info.characteristics.spread))
                    add(
                        Pair(
                            getString(R.string.plant_leaf_color),
                            result.info.characteristics.leafColor
                        )
                    )
                    add(
                        Pair(
                            getString(R.string.plant_bloom_time),
                            result.info.characteristics.bloomTime
                        )
                    )
                    add(
                        Pair(
                            getString(R.string.plant_flower_color),
                            result.info.characteristics.flowerColor
                        )
                    )
                    add(
                        Pair(
                            getString(R.string.plant_harvest_time),
                            result.info.characteristics.harvestTime
                        )
                    )
                })
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_fertilizer,
                getString(R.string.plant_fertilizer),
                result.how.fertilizer, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_pruning, getString(R.string.plant_pruning),
                result.how.pruning, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_propagation, getString(R.string.plant_propagation),
                result.how.propagation, ""
            )
        )

        // Starts the culture section, the last eight rows of the list. It ends with the poem row,
        // so the list holds 23 rows in total.
        resultDataList.add(
            JalvoFenAdapter.ResultCategory(
                getString(R.string.plant_culture)
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_symbolism, getString(R.string.plant_symbolism),
                result.culture.symbolism, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_gardenuse, getString(R.string.plant_garden_use),
                result.culture.gardenUse, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_environment,
                getString(R.string.plant_environmental_protection_value),
                result.culture.environmentalProtection, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_economic, getString(R.string.plant_economic_value),
                result.culture.economic, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_artistic, getString(R.string.plant_artistic_value),
                result.culture.artistic, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_namestory, getString(R.string.plant_name_story),
                result.culture.nameStory, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_interesting,
                getString(R.string.plant_interesting_facts),
                result.culture.interestingFacts, ""
            )
        )
        resultDataList.add(
            JalvoFenAdapter.ResultContent(
                R.drawable.ic_plant_result_poem, getString(R.string.plant_poem),
                result.culture.poem, ""
            )
        )
        // Replaces any earlier items and redraws the whole list in one pass, so a repeat call does
        // not duplicate rows.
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

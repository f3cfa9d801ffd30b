/*
 * Defines the demo sample photos offered when picking a photo, and turns a chosen sample into a
 * file path on disk. Each data object ties a drawable to the sort index of an AidFunction.
 * getItemsByFunc filters the objects by that index and wraps the matches in SelectPhotoBean for
 * display. When a sample is picked, getPathForDemo maps its drawable back to a fixed name, copies
 * the resource bytes into a file under the app's files directory on an IO coroutine, and reports
 * the absolute path, or null, on the main thread through the shared AidDemoImageCache.
 */
package com.lansalix.ai.chat.ui.selectphoto

import android.content.Context
import android.os.Environment
import com.lansalix.ai.chat.assistant.robot.R
import app.design.AidFunction
import app.design.sortIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.selectphoto.AidDemoImageCache
import app.selectphoto.SelectPhotoBean
import java.io.File
import java.io.FileOutputStream

/**
 * Being sealed, the demo objects below are the whole set of subclasses. func carries an
 * AidFunction sort index rather than the function itself, and every demo uses R.string.sample as
 * its label.
 */
sealed class AidSelectPhotoItem(
    override val name: String,
    override val picRes: Int,
    override val txtRes: Int,
    override val func: Int
) : SelectPhotoItem(name, picRes, txtRes, func) {
    /**
     * Space designer samples. DEMO16-18, DEMO32-34 and DEMO36-38 reuse these same three drawables
     * for other functions, so picRes alone does not identify which demo was picked.
     */
    data object DEMO2 :
        AidSelectPhotoItem("DEMO2", R.drawable.img_example_big2, R.string.sample, AidFunction.SPACE_DESIGNER.sortIndex)

    data object DEMO3 :
        AidSelectPhotoItem("DEMO3", R.drawable.img_example_big3, R.string.sample, AidFunction.SPACE_DESIGNER.sortIndex)

    data object DEMO4 :
        AidSelectPhotoItem("DEMO4", R.drawable.img_example_big4, R.string.sample, AidFunction.SPACE_DESIGNER.sortIndex)

    /**
     * Exterior samples, listed from big3 down to big1. DEMO19-21 reuse the same drawables in the
     * same order.
     */
    data object DEMO5 :
        AidSelectPhotoItem("DEMO5", R.drawable.img_exterior_example_big3, R.string.sample, AidFunction.EXTERIOR_DESIGN.sortIndex)

    data object DEMO6 :
        AidSelectPhotoItem("DEMO6", R.drawable.img_exterior_example_big2, R.string.sample, AidFunction.EXTERIOR_DESIGN.sortIndex)

    data object DEMO7 :
        AidSelectPhotoItem("DEMO7", R.drawable.img_exterior_example_big1, R.string.sample, AidFunction.EXTERIOR_DESIGN.sortIndex)

    data object DEMO8 :
        AidSelectPhotoItem("DEMO8", R.drawable.img_replace_example_big1, R.string.sample, AidFunction.REPLACEMENT.sortIndex)
    data object DEMO9 :
        AidSelectPhotoItem("DEMO9", R.drawable.img_replace_example_big2, R.string.sample, AidFunction.REPLACEMENT.sortIndex)
    data object DEMO10 :
        AidSelectPhotoItem("DEMO10", R.drawable.img_replace_example_big3, R.string.sample, AidFunction.REPLACEMENT.sortIndex)

    /**
     * Same drawables as DEMO2-4, under the indoor style transfer index. getPathForDemo resolves
     * img_example_big2 to "DEMO2", so picking DEMO16 yields the file named after DEMO2.
     */
    data object DEMO16 :
        AidSelectPhotoItem("DEMO16", R.drawable.img_example_big2, R.string.sample, AidFunction.STYLE_TRANSFER_INDOOR.sortIndex)
    data object DEMO17 :
        AidSelectPhotoItem("DEMO17", R.drawable.img_example_big3, R.string.sample, AidFunction.STYLE_TRANSFER_INDOOR.sortIndex)
    data object DEMO18 :
        AidSelectPhotoItem("DEMO18", R.drawable.img_example_big4, R.string.sample, AidFunction.STYLE_TRANSFER_INDOOR.sortIndex)
    data object DEMO19 :
        AidSelectPhotoItem(
            "DEMO19",
            R.drawable.img_exterior_example_big3,
            R.string.sample,
            AidFunction.STYLE_TRANSFER_OUTDOOR.sortIndex
        )
    data object DEMO20 :
        AidSelectPhotoItem(
            "DEMO20",
            R.drawable.img_exterior_example_big2,
            R.string.sample,
            AidFunction.STYLE_TRANSFER_OUTDOOR.sortIndex
        )
    data object DEMO21 :
        AidSelectPhotoItem(
            "DEMO21",
            R.drawable.img_exterior_example_big1,
            R.string.sample,
            AidFunction.STYLE_TRANSFER_OUTDOOR.sortIndex
        )

    /**
     * Replacement-target samples, each with its own drawable, so their file names in
     * getPathForDemo match their object names.
     */
    data object DEMO25 :
        AidSelectPhotoItem(
            "DEMO25",
            R.drawable.img_replace_demo1_big,
            R.string.sample,
            AidFunction.REPLACEMENT_TARGET.sortIndex
        )

    data object DEMO26 :
        AidSelectPhotoItem(
            "DEMO26",
            R.drawable.img_replace_demo2_big,
            R.string.sample,
            AidFunction.REPLACEMENT_TARGET.sortIndex
        )

    data object DEMO27 :
        AidSelectPhotoItem(
            "DEMO27",
            R.drawable.img_replace_demo3_big,
            R.string.sample,
            AidFunction.REPLACEMENT_TARGET.sortIndex
        )

    /**
     * Garden samples, each with a distinct drawable that getPathForDemo maps to DEMO28 through
     * DEMO30.
     */
    data object DEMO28 :
        AidSelectPhotoItem(
            "DEMO28",
            R.drawable.img_garden_example_big1,
            R.string.sample,
            AidFunction.GARDEN_DESIGNER.sortIndex
        )

    data object DEMO29 :
        AidSelectPhotoItem(
            "DEMO29",
            R.drawable.img_garden_example_big2,
            R.string.sample,
            AidFunction.GARDEN_DESIGNER.sortIndex
        )

    data object DEMO30 :
        AidSelectPhotoItem(
            "DEMO30",
            R.drawable.img_garden_example_big3,
            R.string.sample,
            AidFunction.GARDEN_DESIGNER.sortIndex
        )

    data object DEMO32 :
        AidSelectPhotoItem("DEMO32", R.drawable.img_example_big2, R.string.sample, AidFunction.WALL_SWAP.sortIndex)
    data object DEMO33 :
        AidSelectPhotoItem("DEMO33", R.drawable.img_example_big3, R.string.sample, AidFunction.WALL_SWAP.sortIndex)
    data object DEMO34 :
        AidSelectPhotoItem("DEMO34", R.drawable.img_example_big4, R.string.sample, AidFunction.WALL_SWAP.sortIndex)

    data object DEMO36 :
        AidSelectPhotoItem("DEMO36", R.drawable.img_example_big2, R.string.sample, AidFunction.FLOOR_SWAP.sortIndex)
    data object DEMO37 :
        AidSelectPhotoItem("DEMO37", R.drawable.img_example_big3, R.string.sample, AidFunction.FLOOR_SWAP.sortIndex)
    data object DEMO38 :
        AidSelectPhotoItem("DEMO38", R.drawable.img_example_big4, R.string.sample, AidFunction.FLOOR_SWAP.sortIndex)

    /**
     * Empty-room samples; getPathForDemo maps their drawables to their own object names, DEMO39 to
     * DEMO41.
     */
    data object DEMO39 : AidSelectPhotoItem(
        "DEMO39",
        R.drawable.img_empty_big1,
        R.string.sample,
        AidFunction.FURNISH_EMPTY_ROOM.sortIndex
    )

    data object DEMO40 : AidSelectPhotoItem(
        "DEMO40",
        R.drawable.img_empty_big2,
        R.string.sample,
        AidFunction.FURNISH_EMPTY_ROOM.sortIndex
    )

    data object DEMO41 : AidSelectPhotoItem(
        "DEMO41",
        R.drawable.img_empty_big3,
        R.string.sample,
        AidFunction.FURNISH_EMPTY_ROOM.sortIndex
    )

    /**
     * The pool samples resolve to the file names "POOL_DEMO1" and "POOL_DEMO2" in getPathForDemo,
     * not to their object names.
     */
    data object DEMO42 : AidSelectPhotoItem(
        "DEMO42",
        R.drawable.img_pool_demo1_big,
        R.string.sample,
        AidFunction.POOL_DESIGNER.sortIndex
    )

    data object DEMO43 : AidSelectPhotoItem(
        "DEMO43",
        R.drawable.img_pool_demo2_big,
        R.string.sample,
        AidFunction.POOL_DESIGNER.sortIndex
    )

    /**
     * Furniture layout and floor plan objects are declared interleaved. The list in getItemsByFunc
     * keeps that order and filtering preserves it, so the floor plan index yields DEMO48, DEMO49,
     * DEMO50.
     */
    data object DEMO45 : AidSelectPhotoItem(
        "DEMO45",
        R.drawable.img_furniture_layout_example1,
        R.string.sample,
        AidFunction.FURNITURE_LAYOUT.sortIndex
    )

    data object DEMO48 : AidSelectPhotoItem(
        "DEMO48",
        R.drawable.img_floorplan_demo1,
        R.string.sample,
        AidFunction.FLOOR_PLAN.sortIndex
    )

    data object DEMO46 : AidSelectPhotoItem(
        "DEMO46",
        R.drawable.img_furniture_layout_example2,
        R.string.sample,
        AidFunction.FURNITURE_LAYOUT.sortIndex
    )

    data object DEMO49 : AidSelectPhotoItem(
        "DEMO49",
        R.drawable.img_floorplan_demo1_1,
        R.string.sample,
        AidFunction.FLOOR_PLAN.sortIndex
    )

    data object DEMO47 : AidSelectPhotoItem(
        "DEMO47",
        R.drawable.img_furniture_layout_example3,
        R.string.sample,
        AidFunction.FURNITURE_LAYOUT.sortIndex
    )

    data object DEMO50 : AidSelectPhotoItem(
        "DEMO50",
        R.drawable.img_floorplan_demo1_2,
        R.string.sample,
        AidFunction.FLOOR_PLAN.sortIndex
    )

    /**
     * Style fusion samples resolve to the file names "STYLE_FUSION_ROOM1" through
     * "STYLE_FUSION_ROOM3" rather than to their object names.
     */
    data object DEMO51 : AidSelectPhotoItem(
        "DEMO51",
        R.drawable.style_fusion_room_1,
        R.string.sample,
        AidFunction.STYLE_FUSION.sortIndex
    )
    data object DEMO52 : AidSelectPhotoItem(
        "DEMO52",
        R.drawable.style_fusion_room_2,
        R.string.sample,
        AidFunction.STYLE_FUSION.sortIndex
    )
    data object DEMO53 : AidSelectPhotoItem(
        "DEMO53",
        R.drawable.style_fusion_room_3,
        R.string.sample,
        AidFunction.STYLE_FUSION.sortIndex
    )

    /**
     * Holds the lookup and file-resolution helpers. Both read only the fixed demo data plus the
     * shared cache, so they need no instance.
     */
    companion object {

        /**
         * Returns the demo beans for one function index, or an empty list when no demo carries
         * that index. Example: CHRISTMAS_DECOR is first remapped to SPACE_DESIGNER, so the result
         * is DEMO2, DEMO3, DEMO4 in that order.
         */
        fun getItemsByFunc(func: Int): ArrayList<SelectPhotoBean> {
            // Copied into a var so the remap below can replace the requested index while the
            // parameter stays unchanged.
            var targetFunc = func
            // These functions show the space designer samples
            when (targetFunc) {
                AidFunction.STYLE_FUSION.sortIndex,
                AidFunction.FURNITURE_LAYOUT.sortIndex,
                AidFunction.CHRISTMAS_DECOR.sortIndex,
                AidFunction.BIRTHDAY_DECOR.sortIndex,
                AidFunction.ROMANTIC_DECOR.sortIndex,
                AidFunction.KIDS_ROOM_DECOR.sortIndex,
                AidFunction.HALLOWEEN_DECOR.sortIndex,
                AidFunction.ERASURE.sortIndex,
                AidFunction.ROOM_DECLUTTER.sortIndex,
                AidFunction.ROOM_RESTYLE.sortIndex,
                -> {
                    // Any index not listed above keeps its own value and is matched as is.
                    targetFunc = AidFunction.SPACE_DESIGNER.sortIndex
                }
            }
            // The order here fixes the display order of the returned beans. A new demo object
            // appears in results only once it is added to this list.
            val demoItems: List<AidSelectPhotoItem> = listOf(
                DEMO2,
                DEMO3,
                DEMO4,
                DEMO5,
                DEMO6,
                DEMO7,
                DEMO8,
                DEMO9,
                DEMO10,
                DEMO16,
                DEMO17,
                DEMO18,
                DEMO19,
                DEMO20,
                DEMO21,
                DEMO25,
                DEMO26,
                DEMO27,
                DEMO28,
                DEMO29,
                DEMO30,
                DEMO32,
                DEMO33,
                DEMO34,
                DEMO36,
                DEMO37,
                DEMO38,
                DEMO39,
                DEMO40,
                DEMO41,
                DEMO42,
                DEMO43,
                DEMO45,
                DEMO48,
                DEMO46,
                DEMO49,
                DEMO47,
                DEMO50,
                DEMO51,
                DEMO52,
                DEMO53,
            )
            // Each bean gets the item itself plus its drawable and label ids.
            return demoItems
                .filter { it.func == targetFunc }
                .map { item -> SelectPhotoBean(item, item.picRes, item.txtRes) } as ArrayList<SelectPhotoBean>
        }

        /**
         * One cache instance, shared by every getPathForDemo call.
         */
        private val fileWriter = AidDemoImageCache()

        /**
         * Resolves a demo drawable id to a local file holding its bytes and passes the absolute
         * path to callback. The callback receives null in two cases. It gets null at once, on the
         * calling thread, when picRes is not listed. It gets null later, on the main thread, when
         * the copy throws.
         */
        fun getPathForDemo(context: Context, picRes: Int, callback: (path: String?) -> Unit) {
            // File names come from the drawable, not the demo object, with the fixed suffix
            // appended. For example, img_example_big2 becomes "DEMO2_234_atomic_v1", which gives
            // the file "DEMO2_234_atomic_v1.jpeg".
            val demoName: String? =
                when (picRes) {
                    R.drawable.img_example_big2 -> "DEMO2"
                    R.drawable.img_example_big3 -> "DEMO3"
                    R.drawable.img_example_big4 -> "DEMO4"
                    R.drawable.img_exterior_example_big3 -> "DEMO5"
                    R.drawable.img_exterior_example_big2 -> "DEMO6"
                    R.drawable.img_exterior_example_big1 -> "DEMO7"
                    R.drawable.img_replace_example_big1 -> "DEMO8"
                    R.drawable.img_replace_example_big2 -> "DEMO9"
                    R.drawable.img_replace_example_big3 -> "DEMO10"
                    R.drawable.img_replace_demo1_big -> "DEMO25"
                    R.drawable.img_replace_demo2_big -> "DEMO26"
                    R.drawable.img_replace_demo3_big -> "DEMO27"
                    R.drawable.img_garden_example_big1 -> "DEMO28"
                    R.drawable.img_garden_example_big2 -> "DEMO29"
                    R.drawable.img_garden_example_big3 -> "DEMO30"
                    R.drawable.img_empty_big1 -> "DEMO39"
                    R.drawable.img_empty_big2 -> "DEMO40"
                    R.drawable.img_empty_big3 -> "DEMO41"
                    // Pool, floor plan and style fusion drawables use descriptive names instead of
                    // the DEMO numbering. Changing any of these strings changes the file path
                    // handed to the cache.
                    R.drawable.img_pool_demo1_big -> "POOL_DEMO1"
                    R.drawable.img_pool_demo2_big -> "POOL_DEMO2"
                    R.drawable.img_furniture_layout_example1 -> "DEMO45"
                    R.drawable.img_floorplan_demo1 -> "FLOORPLAN_DEMO1"
                    R.drawable.img_furniture_layout_example2 -> "DEMO46"
                    R.drawable.img_floorplan_demo1_1 -> "FLOORPLAN_DEMO2"
                    R.drawable.img_furniture_layout_example3 -> "DEMO47"
                    R.drawable.img_floorplan_demo1_2 -> "FLOORPLAN_DEMO3"
                    R.drawable.style_fusion_room_1 -> "STYLE_FUSION_ROOM1"
                    R.drawable.style_fusion_room_2 -> "STYLE_FUSION_ROOM2"
                    R.drawable.style_fusion_room_3 -> "STYLE_FUSION_ROOM3"
                    R.drawable.style_fusion_reference_4 -> "STYLE_FUSION_REFERENCE4"
                    R.drawable.style_fusion_sample_1-> "STYLE_FUSION_SAMPLE1"
                    R.drawable.style_fusion_sample_2-> "STYLE_FUSION_SAMPLE2"
                    R.drawable.style_fusion_sample_3-> "STYLE_FUSION_SAMPLE3"
                    R.drawable.style_fusion_sample_4-> "STYLE_FUSION_SAMPLE4"
                    else -> null
                }?.let { "${it}_234_atomic_v1" }

            // The early return skips the coroutine entirely, so no directory or file work happens
            // for unknown ids.
            val name: String = demoName ?: run {
                callback(null)
                return
            }

            // The coroutine below uses only this application context, never the context passed in.
            val appContext = context.applicationContext
            // External app storage is used when it is mounted. Internal storage is the fallback
            // both when it is not mounted and when getExternalFilesDir returns null.
            val rootDir =
                if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                    appContext.getExternalFilesDir(null) ?: appContext.filesDir
                } else {
                    appContext.filesDir
                }

            // All demo files share this one subdirectory, so their names must stay distinct across
            // demos.
            val dir = File(rootDir, "ape_reference/hair")
            val file = File(dir, "$name.jpeg")

            // The copy runs off the main thread. The scope is created per call and is not kept
            // anywhere.
            CoroutineScope(Dispatchers.IO).launch {
                // Stays null unless getOrCreate returns, so any exception leaves the callback with
                // null.
                var result: String? = null
                try {
                    // Copies the raw demo resource into the target file when it is created
                    result = fileWriter.getOrCreate(file) { target ->
                        val input = appContext.resources.openRawResource(picRes)
                        // use closes the resource stream even if copying throws.
                        input.use { inStream ->
                            val output = FileOutputStream(target)
                            output.use { outStream ->
                                inStream.copyTo(outStream, bufferSize = 8 * 1024)
                                // Forces the written bytes to the storage device before the stream
                                // closes, so the returned path points at a complete file.
                                outStream.fd.sync()
                            }
                        }
                    }.absolutePath
                } catch (e: Exception) {
                    // The exception is only printed; the caller learns of the failure solely
                    // through a null result.
                    e.printStackTrace()
                } finally {
                    // Because this runs in finally, the callback fires exactly once on the
                    // coroutine path, on the main thread, whether the copy succeeded or failed.
                    withContext(Dispatchers.Main) {
                        callback.invoke(result)
                    }
                }
            }
        }
    }
}

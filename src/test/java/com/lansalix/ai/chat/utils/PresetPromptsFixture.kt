package com.lansalix.ai.chat.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ApkAssets
import android.content.res.AssetManager
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Test fixture for the local prompt pushes: a preset list of known content that the push reads
 * through its context: "Writing" (id 1) with two presets, "Travel" (id 2) with one. Text fields name
 * string resources, as in the app's list.
 */
object PresetPromptsFixture {

    private fun sub(id: Int, name: String, emoji: String, parent: Int, pushPrompt: String) =
        """{"id":$id,"categoryName":"$name","categoryEventName":"$name","emoji":"$emoji","parentCategoryId":$parent,""" +
            """"desc":"","prompt":"","contentTitle1":"","contentTitle2":"","pushPrompt":"$pushPrompt"}"""

    private val presets = """[
        {"id":1,"categoryName":"general_category","categoryEventName":"Writing","subCategories":[
          ${sub(11, "feedback_category_bug", "!", 1, "feedback_category_others")},
          ${sub(12, "feedback_category_love_it", "", 1, "")}]},
        {"id":2,"categoryName":"general_category","categoryEventName":"Travel","subCategories":[
          ${sub(21, "correction_category", "", 2, "")}]}]"""

    /** The shown titles of the three presets: name and emoji. */
    const val WRITING_0 = "Feedback category bug!"
    const val WRITING_1 = "Feedback category love it"
    const val TRAVEL_0 = "Correction category"

    /** The application seen through a context whose assets hold the preset list. */
    fun context(app: Context): Context {
        val zip = File(app.cacheDir, "prompts.zip")
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/prompts/Prompts.json")); it.write(presets.toByteArray()); it.closeEntry()
        }
        val assets = AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(zip.path)).build()
        return object : ContextWrapper(app) {
            override fun getAssets(): AssetManager = assets
        }
    }
}

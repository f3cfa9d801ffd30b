/*
 * Reacts to a recognition pass for RecognizeActivity. If the value read from the passed binding's
 * a is empty, it shows a long, centered custom toast and makes the submit button clickable again.
 * Otherwise it returns that value under "key_data" with RESULT_OK, recycles the bitmap and
 * finishes the activity.
 */
package com.lansalix.ai.chat.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.lansalix.ai.chat.R
import app.binding.RecognizeBinding

class ScanResultHandler(
    private val activity: RecognizeActivity,
    private val binding: RecognizeBinding,
    private val bitmap: Bitmap
) : (androidx.viewbinding.ViewBinding) -> Unit {
    override fun invoke(visionText: androidx.viewbinding.ViewBinding) {
        val text = visionText.a
        if (text.isEmpty()) {
            val toastView = LayoutInflater.from(activity).inflate(R.layout.bi_default_toast, null)
            toastView.findViewById<TextView>(R.id.toast_text).text =
                activity.resources.getString(R.string.no_characters_error)
            Toast(activity).apply {
                duration = Toast.LENGTH_LONG
                view = toastView
                setGravity(Gravity.CENTER, 0, 0)
                show()
            }

            // The early return leaves the activity open, so restoring clickability lets the user
            // submit again.
            binding.submitButton.isClickable = true
            return
        }
        val data = Intent()
        data.putExtra("key_data", visionText.a)
        // Only the success path recycles the bitmap; the empty path leaves it untouched.
        bitmap.recycle()
        activity.setResult(Activity.RESULT_OK, data)
        activity.finish()
    }
}

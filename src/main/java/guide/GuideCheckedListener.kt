/*
 * "Don't show again" box of the image enhancer guide: keeps the choice in MMKV under
 * KEY_NOT_SHOW_AGAIN, as the designer guides keep theirs (key_not_show_again_...).
 */
package guide

import android.widget.CompoundButton
import com.tencent.mmkv.MMKV

class GuideCheckedListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        MMKV.defaultMMKV().encode(KEY_NOT_SHOW_AGAIN, isChecked)
    }

    companion object {
        const val KEY_NOT_SHOW_AGAIN = "key_not_show_again_image_enhancer"
    }
}

/*
 * Two fixed demo entries for the photo picker, each with its own drawable and the shared sample
 * label.
 */
package app.selectphoto

import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoItem

sealed class SelectPhotoDemoItem(override val name: String, override val picRes: Int) :
    SelectPhotoItem(name, picRes, R.string.sample, -1) {

    /**
     * Overrides txtRes with the same sample string already passed to the parent constructor.
     */
    override val txtRes: Int = R.string.sample

    data object Demo1: SelectPhotoDemoItem("DEMO1", R.drawable.img_filter_demo1) {
        /**
         * Returns the name in upper case instead of the data object's default "Demo1".
         */
        override fun toString(): String {
            return "DEMO1"
        }
    }

    data object Demo2: SelectPhotoDemoItem("DEMO2", R.drawable.img_filter_demo2) {
        override fun toString(): String {
            return "DEMO2"
        }
    }
}

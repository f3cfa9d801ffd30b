/*
 * On a RESULT_OK activity result, reads a stored category id from MMKV and passes it to the
 * ExploreFragment; any other result code, such as a cancel, leaves the selection unchanged.
 */
package app.chat.ui2

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.tencent.mmkv.MMKV

class CategorySelectResultCallback(private val thisRef: ExploreFragment) :
    ActivityResultCallback<ActivityResult>
{

    override fun onActivityResult(result: ActivityResult) {

        if (result.resultCode == Activity.RESULT_OK){
            // Restore the category that was last picked and stored in MMKV
            val id = MMKV.i().f("last_selected_category_id")
            thisRef.setSelectedCategoryId(id)
        }
    }
}

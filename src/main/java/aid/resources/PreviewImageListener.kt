/*
 * Updates a gallery row's indicators from the outcome of an image request: b hides both the
 * progress animation and the retry row, while f hides the progress animation, shows the retry row
 * and returns false.
 */
package aid.resources

import android.graphics.drawable.Drawable
import android.view.View
import ad.s_2
import layouts.ItemGalleryHistoryBinding
import qd.f_2
import rd.i_2
import app.cache.a_2

class PreviewImageListener(
    val binding: ItemGalleryHistoryBinding,
) : f_2<Drawable> {
    override fun b(
        resource: Drawable,
        model: Any,
        dataSource: a_2,
    ) {
        binding.progressbar.visibility = View.GONE
        binding.llRetry.visibility = View.GONE
    }

    override fun f(
        e: s_2?,
        target: i_2,
    ): Boolean {
        binding.progressbar.visibility = View.GONE
        binding.llRetry.visibility = View.VISIBLE
        return false
    }
}

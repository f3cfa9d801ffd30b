/*
 * Item callback that opens WebViewActivity on the clicked result's link, passed as key_url. The
 * recycler view only supplies the context, while the fragment launches the activity.
 */
package app.chat.ui2

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lansalix.ai.chat.network.bean.response.WebOrganic
import com.lansalix.ai.chat.ui.activity.WebViewActivity

class OrganicClickListener(
    private val recyclerView: RecyclerView,
    private val fragment: Fragment
) : Function1<WebOrganic, Unit> {

    override fun invoke(organic: WebOrganic) {
        val intent = Intent(recyclerView.context, WebViewActivity::class.java).apply {
            putExtra("key_url", organic.link)
        }
        fragment.startActivity(intent)
    }
}

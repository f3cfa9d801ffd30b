/*
 * The minifier's merged Runnable class of the app (target plus kind); the first commit holds no
 * file of it. The only kind a file builds:
 *   11 - EmojiView starts it on a worker thread once its palette is inflated: it looks for emoji
 *        that have multi-colour variants and, when there are some, has the pager adapter refreshed
 *        on the view's handler (EmojiView.refreshAdapter).
 */
package androidx.appcompat.widget

import com.android.inputmethod.latin.EmojiView

class EmojiAdapterRefreshRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            11 -> EmojiView.refreshAdapter(target as EmojiView)
        }
    }
}

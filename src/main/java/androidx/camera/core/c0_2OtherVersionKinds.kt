/*
 * Kinds 19 and 20 of c0_2, kept here as they stood, out of the build (see README): their hosts are
 * another app version's home tabs, app.chat.ui2.ChatHomeFragment (home.ChatMenuFragment, the chat
 * home menu of another version) and app.chat.ui2.ExploreFragment2 (the pages of another version's
 * explore tab), both out of the build; only those fragments post these kinds.
 */
package androidx.camera.core

import androidx.recyclerview.widget.RecyclerView
import app.chat.ui2.ExploreFragment2
import app.chat.ui2.ChatHomeFragment

internal fun c0_2.runOtherVersionKind() {
        when (kind) {
            19 -> {
                val fragment: ChatHomeFragment = (first as ChatHomeFragment)
                val recyclerView: RecyclerView = (second as RecyclerView)
                fragment.trackAssistantExposure(recyclerView)
                return
            }
            20 -> {
                val fragment: ExploreFragment2 = (first as ExploreFragment2)
                val recyclerView: RecyclerView = (second as RecyclerView)
                fragment.reportVisibleSubCategories(recyclerView)
                return
            }
        }
}

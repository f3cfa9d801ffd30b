/*
 * Lazy access to a screen's headless select-photo fragment: the provider (a decompiled Function0
 * that finds or adds the fragment in the screen's FragmentManager) runs on first use.
 */
package fragment

import com.lansalix.ai.chat.ui.selectphoto.SelectPhotoDispatcherFragment

object FragmentLazy {
    fun create(provider: Function0<*>): Lazy<SelectPhotoDispatcherFragment> =
        lazy { provider.invoke() as SelectPhotoDispatcherFragment }
}

/*
 * Loads logo maker styles through a CachedConfig tied to viewModelScope, reading a JSON config
 * path under a cache key with no fallback. Its stateFlow is exposed as styles.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.CachedConfig
import app.logo.style.StyleListLogoResponse
import app.jaltaren.fetchFlow
import com.lansalix.ai.chat.ui.dorratra.screen.loadStyles as fetchLogoStyles

class DorraTraStyleViewModel : ViewModel() {
    val styleCache = CachedConfig<StyleListLogoResponse>(
        viewModelScope,
        "config/logo_maker_style.json",
        "pref_logo_maker_style_cache_json",
        StyleListLogoResponse::class,
        null,
    )

    val styles = styleCache.state

    /**
     * Loads the style list: the cached copy is published first, then the server's, as it is
     * loaded. The screen calls it on start, and the style grid's retry button calls it again.
     */
    fun loadStyles() {
        styleCache.fetchFlow(
            onPublish = { it },
            onPoll = { it },
            onFetch = { fetchLogoStyles() },
        )
    }
}

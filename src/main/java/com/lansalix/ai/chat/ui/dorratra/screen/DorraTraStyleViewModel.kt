/*
 * Loads logo maker styles through a CachedConfig tied to viewModelScope, reading a JSON config
 * path under a cache key with no fallback. Its stateFlow is exposed as styles.
 */
package com.lansalix.ai.chat.ui.dorratra.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.CachedConfig
import app.logo.style.StyleListLogoResponse

class DorraTraStyleViewModel : ViewModel() {
    val styleCache = CachedConfig<StyleListLogoResponse>(
        viewModelScope,
        "config/logo_maker_style.json",
        "pref_logo_maker_style_cache_json",
        StyleListLogoResponse::class,
        null,
    )

    val styles = styleCache.state
}

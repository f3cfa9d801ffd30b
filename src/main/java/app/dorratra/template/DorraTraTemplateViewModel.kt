/*
 * Holds one cached config of template lists, tied to the view model's lifetime through
 * viewModelScope. The composables collect its state to choose between the spinner and the picker.
 */
package app.dorratra.template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.CachedConfig
import kotlinx.coroutines.flow.MutableStateFlow

class DorraTraTemplateViewModel : ViewModel() {

    @JvmField
    val templateCache = CachedConfig(
        viewModelScope,
        "config/logo_maker_template.json",
        "pref_logo_maker_template_cache_json",
        TemplateListResponse::class,
        null
    )

    /** The template list the template screen shows; null until it is loaded. */
    val templateList = MutableStateFlow<TemplateListResponse?>(null)

    /** Runs the screen's loads in this model's scope. */
    val requestHelper = TemplateRequestHelper(viewModelScope)

    /** The stored template list, or the bundled one on the first run (templateCache's files). */
    fun loadTemplateList(): TemplateListResponse? =
        CachedConfig.load(TemplateListResponse::class.java, templateCache.defaultJson, templateCache.cacheKey)
}

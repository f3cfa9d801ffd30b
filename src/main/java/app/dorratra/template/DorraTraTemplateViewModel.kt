/*
 * Holds one cached config of template lists, tied to the view model's lifetime through
 * viewModelScope. The composables collect its state to choose between the spinner and the picker.
 */
package app.dorratra.template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.CachedConfig

class DorraTraTemplateViewModel : ViewModel() {

    @JvmField
    val templateCache = CachedConfig(
        viewModelScope,
        "config/logo_maker_template.json",
        "pref_logo_maker_template_cache_json",
        TemplateListResponse::class,
        null
    )
}

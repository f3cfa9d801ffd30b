/*
 * The style match catalog as the style transfer screen reads it: the reference samples (its
 * example row) and the style reference categories (its examples sheet), published together while
 * either list changes.
 */
package aid.designer.compose

import androidx.lifecycle.viewModelScope
import content.catalog.ReferenceCategoryEntity
import content.catalog.ReferenceEntity
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/** The samples (styles) and the reference categories (examples) loaded at one moment. */
data class StyleExamples(
    val styles: List<ReferenceEntity>,
    val examples: List<ReferenceCategoryEntity>,
)

class StyleExamplesSource(viewModel: DesignStyleMatchViewModel) {
    val state: StateFlow<StyleExamples> =
        combine(viewModel.sampleState, viewModel.styleState) { samples, categories -> StyleExamples(samples, categories) }
            .stateIn(
                viewModel.viewModelScope,
                SharingStarted.Eagerly,
                StyleExamples(viewModel.sampleState.value, viewModel.styleState.value),
            )
}

/*
 * Sections of the style fusion reference step in the shapes TellaViaContent calls: the reference
 * image row, whose remove callback takes the image's index in the list (as RoomReferenceScreen's
 * onReferenceRemoved does), and the row of catalog reference examples with its "more" link.
 */
package app.tellavia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lansalix.ai.chat.assistant.robot.R
import content.catalog.MediaResource
import content.catalog.ReferenceExample

@Composable
fun ReferenceImageRow(
    references: List<MediaResource>,
    onAdd: () -> Unit,
    onRemove: (Int) -> Unit,
    modifier: Modifier,
) {
    ReferenceImagesCard(references, onAdd, { image -> onRemove(references.indexOf(image)) }, modifier)
}

@Composable
fun StyleExamples(
    examples: List<ReferenceExample>,
    onMore: () -> Unit,
    onSelect: (ReferenceExample) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(14.dp)) {
        SectionHeader(stringResource(R.string.style_fusion_reference_examples), onMore)
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            items(examples.size, itemContent = ReferenceItemRenderer(examples, onSelect))
        }
    }
}

/*
 * Renders one square reference-image cell in a lazy grid, with the cropped image in a rounded box
 * and a border that marks selection. Selection comes from matching the item's url against the
 * remote urls in the shared images state, so that list's order sets the badge number. Tapping an
 * unselected cell appends it through mergeDistinctImages, which drops repeated sources and caps
 * the list at ten. Tapping a selected cell passes its position and the state to RemoveImageAction.
 */
package app.tellavia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import app.ui.border.activeBorder
import app.ui.border.borderWith
import app.ui.compose.SubcomposeImage
import content.catalog.MediaResource
import content.catalog.ReferenceEntity

class ItemListContent(
    private val items: ArrayList<ReferenceEntity>,
    private val imagesState: MutableState<List<MediaResource>>,
    private val holder: AppColors,
) {
    @Composable
    operator fun LazyGridItemScope.invoke(itemIndex: Int) {
                        val image = items[itemIndex]
                        // indexOfFirst gives -1 when the url is absent, which is the unselected
                        // case; with selection [A, B] and this item B, the index is 1 and the
                        // badge reads 2.
                        val selectedIndex = imagesState.value.indexOfFirst { it.remoteUrl == image.url }
                        activeBorder(isActive = selectedIndex >= 0) {
                            Box(
                                modifier = Modifier
                                    .aspectRatio(1f)
                                    .clip(RoundedCornerShape(10.dp))
                                    .borderWith(
                                        shape = RoundedCornerShape(10.dp),
                                    ) {
                                        // The index captured here comes from this composition, so
                                        // it reflects the selection list as it stood when the cell
                                        // was drawn.
                                        putActive(
                                            content = RemoveImageAction(
                                                index = selectedIndex,
                                                images = imagesState,
                                            ),
                                            builder = ScopeStateUpdater(holder),
                                        )
                                        // Builds a MediaResource from the url alone; if the list
                                        // already holds ten images, take(10) in
                                        // mergeDistinctImages drops the new one, so the tap
                                        // changes nothing.
                                        putInactive(
                                            content = {
                                                imagesState.value = imagesState.value.mergeDistinctImages(
                                                    listOf(MediaResource.ResourceFactory.create(null, image.url)),
                                                )
                                            },
                                            builder = { putStroke(1, holder.strokeColor) },
                                        )
                                    }
                                    .padding(3.dp),
                            ) {
                                // Crop fills the square cell, and the 8dp inner corner sits inside
                                // the 3dp padding of the 10dp outer shape.
                                SubcomposeImage(
                                    model = image.url,
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .clip(RoundedCornerShape(8.dp)),
                                    contentScale = ContentScale.Crop,
                                )
                                // Badge numbers are one-based positions in the selection list.
                                if (selectedIndex >= 0) {
                                    Text(
                                        text = (selectedIndex + 1).toString(),
                                        modifier = Modifier
                                            .align(Alignment.TopStart)
                                            .padding(4.dp)
                                            .background(holder.badgeColor, CircleShape)
                                            .padding(horizontal = 6.dp),
                                        color = holder.onBadgeColor,
                                        fontSize = 12.sp,
                                    )
                                }
                            }
                        }
    }
}

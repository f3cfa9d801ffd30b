/*
 * The vote and report buttons of the AI designer result card under the names its composable
 * (app/ui/callbacks/AidResult.kt) calls them by: the result screens' good, bad and report
 * buttons of app/avg/result/FeedbackButtons.kt (a vote of true, false or none; the report flag).
 */
package rating

import androidx.compose.runtime.Composable
import app.avg.result.badButton
import app.avg.result.goodButton
import app.avg.result.reportButton

@Composable
fun LikeButton(rated: Boolean?, isSelected: Boolean, onAction: () -> Unit) = goodButton(rated, isSelected, onAction)

@Composable
fun DislikeButton(rated: Boolean?, isSelected: Boolean, onAction: () -> Unit) = badButton(rated, isSelected, onAction)

@Composable
fun ReportButton(isReported: Boolean, isSelected: Boolean, onAction: () -> Unit) =
    reportButton(isReported, isSelected, onAction)

/*
 * The math scan screen's recognize button under the name this package's scan failure handler
 * uses: the label that is made unclickable while a scan runs and clickable again after a failure
 * (MathScanClickListener disables tvRecognize the same way).
 */
package app.ui.handlers

import android.widget.TextView
import app.ui.binding.ActivityMathScanBinding

internal val ActivityMathScanBinding.label: TextView get() = tvRecognize

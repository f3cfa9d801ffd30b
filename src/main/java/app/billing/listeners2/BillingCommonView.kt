/*
 * Groups a billing screen's shared controls: close and restore may be null, while buy, its label,
 * terms and privacy are required.
 */
package app.billing.listeners2

import android.view.View
import android.widget.TextView

data class BillingCommonView(
    val close: View?,
    val restore: View?,
    val buy: View,
    val buyText: TextView,
    val terms: TextView,
    val privacy: TextView,
) {
    /** The restore control under the name the decompiled Java listeners read (BillingClickListener, ActivityResultHandler). */
    @JvmField
    val restoreView: View? = restore
}

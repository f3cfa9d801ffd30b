/*
 * Bundles a container, a feature label and an on/off switch into one value.
 */
package app.billing.listeners2

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

data class TrialEnableView(val root:ViewGroup,val feature:TextView,val switch: SwitchCompat)

/** The trial on/off switch, under the name the logo trial paywall uses. */
val TrialEnableView.toggle: SwitchCompat get() = switch

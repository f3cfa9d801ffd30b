/*
 * Bundles a container, a feature label and an on/off switch into one value.
 */
package app.billing.listeners2

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

data class TrialEnableView(val root:ViewGroup,val feature:TextView,val switch: SwitchCompat)

/*
 * Holds a constraint-layout root with its feature, content, description and price text views.
 */
package app.billing.listeners2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

data class YearlyView(val root:ConstraintLayout,val feature:TextView,val content:TextView,val desc:TextView,val price:TextView)

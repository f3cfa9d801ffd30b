/*
 * Groups a constraint-layout root, a selection image and feature, description, price and per-week
 * text views as one value.
 */
package app.billing.listeners2

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

data class WeeklyCheckStyleView(val root:ConstraintLayout,val selection:ImageView, val feature:TextView, val desc:TextView, val price:TextView,val perWeek:TextView)

/*
 * Holds a container plus its feature, price and per-week text views together.
 */
package app.billing.listeners2

import android.view.ViewGroup
import android.widget.TextView

data class TrialWeeklyView(val root:ViewGroup,val feature:TextView,val price:TextView,val perWeek:TextView)

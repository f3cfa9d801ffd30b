/*
 * Holds a container with feature, price, per-week price and per-week labels.
 */
package app.billing.listeners2

import android.view.ViewGroup
import android.widget.TextView

data class TrialYearlyView(val root:ViewGroup,val feature:TextView,val price:TextView,val perWeekPrice:TextView,val perWeek:TextView)

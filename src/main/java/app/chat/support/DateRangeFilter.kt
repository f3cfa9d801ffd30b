/*
 * Models the date-range filter choices. Four fixed ranges carry a string-resource label through
 * LabeledDateRange, and CustomDate holds an arbitrary date string. Being sealed lets a when over the
 * filter be exhaustive. MONTH_FORMATTER formats a four-digit year and two-digit month.
 */
package app.chat.support

import androidx.annotation.StringRes
import com.lansalix.ai.chat.assistant.robot.R
import java.time.format.DateTimeFormatter

sealed interface DateRangeFilter {

    data object Today : LabeledDateRange(R.string.today)

    data object Yesterday : LabeledDateRange(R.string.yesterday)

    data object In7Days : LabeledDateRange(R.string.in_7_days)

    data object In30Days : LabeledDateRange(R.string.in_30_days)

    data class CustomDate(val date: String) : DateRangeFilter

    sealed class LabeledDateRange(@param:StringRes val labelRes: Int) : DateRangeFilter

    companion object MonthFormatHolder {
        val MONTH_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    }
}

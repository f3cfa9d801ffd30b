/*
 * Uploads stored ANR reports. sendStoredReports loads every file matched by ReportFileFilter(0) in
 * ReportStore's directory as an AnrReport and keeps the valid ones. It orders them with
 * SortingComparator(0) and sends at most REPORT_LIMIT of them under "anr_reports". ReportsCallback
 * receives the full sorted list, not only the slice that was sent. The method returns early when
 * ErrorReporter disables the class, and throwables are reported rather than rethrown.
 */
package app.anr

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import app.network.ReportsCallback
import errors.ErrorReporter
import instrument.AnrReport
import instrument.ReportFileFilter
import instrument.ReportStore
import org.json.JSONArray
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

@RestrictTo
internal object AnrReportSender {
  private const val REPORT_LIMIT = 5
  private val sending = AtomicBoolean(false)
  @JvmStatic
  @VisibleForTesting
  fun sendStoredReports() {
    if (ErrorReporter.isDisabled(AnrReportSender::class.java)) return
    try {
      // Sends nothing whenever data processing is restricted.
      if (com.facebook.internal.Utility.isDataProcessingRestricted) {
        return
      }
      val reports = ReportStore.getReportDir()
      val files: Array<File> =
        reports?.listFiles(ReportFileFilter(0)) ?: arrayOf()
      val recordedAnrReports = ArrayList<AnrReport>(files.size)
      for (file in files) {
        recordedAnrReports.add(AnrReport(file))
      }
      val validReports: MutableList<AnrReport> = ArrayList()
      for (report in recordedAnrReports) {
        if (report.isValid()) {
          validReports.add(report)
        }
      }
      val sorted = validReports.sortedWith(SortingComparator(0))
      val jsonArray = JSONArray()
      // With 8 valid reports, indices 0 to 4 are sent; with 3, all three are sent.
      for (i in 0 until min(sorted.size, REPORT_LIMIT)) {
        jsonArray.put(sorted[i])
      }
      ReportStore.sendReports("anr_reports", jsonArray, ReportsCallback(sorted, 1))
    } catch (e: Throwable) {
      ErrorReporter.handle(AnrReportSender::class.java, e)
    }
  }

}

/*
 * Detects when this app's own process is reported as not responding and saves one report per
 * distinct main-thread stack. checkProcessErrors reads the ActivityManager's error-state list and,
 * for a matching entry, captures the main looper thread's current stack as a JSON array of frame
 * strings. It compares that text with lastTrace, so an identical stack seen again is not saved
 * twice in a row. The method returns early when ErrorReporter disables this class, and any
 * throwable is passed to ErrorReporter instead of propagating.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.applovin.impl.sdk.y_2
import errors.ErrorReporter
import instrument.AnrReport
import instrument.ReportStore
import org.json.JSONArray
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

@RestrictTo
internal object AnrDetector {
    /**
     * Read once, so each error entry can be matched against this process's uid.
     */
    private val uid: Int = Process.myUid()
    private val executor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()
    /**
     * Serialized stack of the most recently saved report, used to skip saving the same stack
     * again.
     */
    private var lastTrace = ""
    private val dispatcher: y_2 = y_2(2)
    @JvmStatic
    @VisibleForTesting
    fun checkProcessErrors(am: ActivityManager?) {
        if (ErrorReporter.isDisabled(AnrDetector::class.java)) return
        try {
            // The !! makes a null manager throw, and the catch below routes that to ErrorReporter.
            val errorProcesses = am!!.processesInErrorState
            if (errorProcesses != null) {
                for (i in errorProcesses) {
                    if (i.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && i.uid == uid) {
                        val mainThread: Thread =
                            Looper.getMainLooper().thread
                        val stackTrace =
                            mainThread.stackTrace

                        val report = JSONArray()
                        for (element in stackTrace) {
                            report.put(element.toString())
                        }
                        val anrString = report.toString()

                        // A stack is recorded only if it differs from the last saved one and
                        // ReportStore accepts the thread; lastTrace is updated before the save.
                        if (anrString != lastTrace && ReportStore.isReportableThread(
                                mainThread
                            )
                        ) {
                            lastTrace = anrString
                            val anrReport =
                                AnrReport(i.shortMsg, anrString)
                            anrReport.save()
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            ErrorReporter.handle(AnrDetector::class.java, e)
        }
    }
}

/*
 * Takes a name and an integer and hands the integer, together with the stored records, to a
 * background executor as a DispatchRunnable2 task.
 */
package app.batch

import app.dispatch2.DispatchRunnable2
import app.network.SdkState

class BatchSubmitFunction(
    val records: List<Map<String, Any?>>,
) : Function2<String, Int, Unit> {
    override fun invoke(name: String, value: Int) {
         com.facebook.internal.Utility.let { it ->
             try {
                  // The name argument is unused, and any Exception thrown while submitting is
                  // caught and dropped, so the caller never sees a rejected task.
                  SdkState.executor.execute(
                      DispatchRunnable2(
                      8,
                      value,
                      records,
                  ))
             } catch (e: Exception) {
             }
        }
    }
}

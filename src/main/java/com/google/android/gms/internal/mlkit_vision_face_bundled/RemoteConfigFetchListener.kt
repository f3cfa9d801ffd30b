/*
 * The app's own completion listener of the hourly remote config fetch; the shrinker moved it into
 * this package, and the worker imports it from here. It logs how the fetch and activation ended.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RemoteConfigFetchListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        if (task.isSuccessful) {
            Log.d("RemoteConfigWorker", "remote config fetched, activated: ${task.result}")
        } else {
            Log.w("RemoteConfigWorker", "remote config fetch failed", task.exception)
        }
    }
}

/*
 * Keeps remote config refreshed through a one-time job that queues its own next run. Each run of
 * RemoteConfigWorker calls RemoteConfigScheduler.schedule. That call initialises FirebaseBootstrap
 * and starts a config fetch. It then enqueues the next worker run one hour later as unique work
 * named RemoteConfigWorker.
 */
package com.lansalix.ai.chat.utils

import remoteconfig.RemoteConfig
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.android.gms.internal.mlkit_vision_face_bundled.RemoteConfigFetchListener
import executors.DirectExecutor
import java.util.concurrent.TimeUnit
import bootstrap.FirebaseBootstrap
import listeners.ConfigSuccessContinuation

class RemoteConfigWorker(private val context: Context, params: WorkerParameters) :
    Worker(context, params) {

    override fun doWork(): Result {
        return try {
            RemoteConfigScheduler.schedule(context)
            Result.Success()
        } catch (e: Exception) {
            Result.Failure()
        }
    }

    object RemoteConfigScheduler {
        fun schedule(context: Context) {
            // 设置定时任务
            try {
                FirebaseBootstrap.Holder.init()
                // The fetch completes asynchronously, so the next run is enqueued at once without
                // waiting for its result.
                RemoteConfig.getInstance().settings
                    .fetch(3600L)
                    .onSuccessTask(DirectExecutor.INSTANCE, ConfigSuccessContinuation())
                    .addOnCompleteListener(RemoteConfigFetchListener())
                val fetchWorkRequest: OneTimeWorkRequest =
                    OneTimeWorkRequest.Builder(RemoteConfigWorker::class.java)
                        .setInitialDelay(1L, TimeUnit.HOURS)
                        .addTag("RemoteConfigWorker")
                        .build()

                // REPLACE cancels any pending run under this name, so only one delayed run stays
                // queued and any extra schedule call restarts the one-hour delay.
                WorkManager.getInstance(context).beginUniqueWork(
                    "RemoteConfigWorker",
                    ExistingWorkPolicy.REPLACE, fetchWorkRequest
                ).enqueue()
            } catch (e: Exception) {
                // Exceptions are only printed; if one is thrown before the enqueue, this call
                // queues no next run.
                e.printStackTrace()
            }
        }
    }

}

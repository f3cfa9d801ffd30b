/*
 * Job that restarts the enduring foreground service when it is not running, on versions before
 * Android 12 only. All its work happens in onStartJob, which returns false to tell the scheduler
 * nothing continues in the background. onStopJob returns false to ask for no reschedule.
 */
package com.lansalix.ai.chat.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import app.chat.support.isServiceRunning

@SuppressLint("SpecifyJobSchedulerIdRange")
class EnduringJobService : JobService() {

    companion object {
        const val defaultFlags = 0
    }

    override fun onStartJob(params: JobParameters): Boolean {
        try {
            if (!isServiceRunning(this)) {
                // On API 31 and later the job returns without starting anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return false

                val intent = Intent(this, EnduringForegroundService::class.java)
                ContextCompat.startForegroundService(this, intent)
            }
        } catch (e: Exception) {
        }
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }
}

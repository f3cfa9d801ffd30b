/*
 * Runs as a scheduled job that starts PermanentForegroundService again when ServiceUtil reports it
 * is not running, with the same Android 12 cut-off and silent exception handling as
 * PermanentForegroundService.startIfNotRunning.
 */
package com.lansalix.ai.chat.service

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import util.ServiceUtil

@SuppressLint("SpecifyJobSchedulerIdRange")
class PermanentJobService : JobService(){
    override fun onStartJob(jobParameters: JobParameters): Boolean {
        try {
            if (!ServiceUtil.isServiceRunning(this, PermanentForegroundService::class.java)) {
                val serviceIntent = Intent(this, PermanentForegroundService::class.java)
                // 启动服务
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    ContextCompat.startForegroundService(this, serviceIntent)
                }
            }
        } catch (e: Exception) {
            // 忽略异常
        }
        // False marks the job finished as soon as this method returns; no background work
        // continues.
        return false
    }
    override fun onStopJob(jobParameters: JobParameters): Boolean {
        // False means an interrupted job is not rescheduled.
        return false
    }
}

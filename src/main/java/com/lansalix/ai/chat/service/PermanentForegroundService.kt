/*
 * Shows a persistent, silent notification by running this service in the foreground, and opens
 * SplashActivity when the notification is tapped. startIfNotRunning asks ServiceUtil whether the
 * service is already running and requests a start only below Android 12. onStartCommand then
 * promotes the service with buildNotification on Android 8 and later, and returns START_STICKY so
 * the system can recreate it. onDestroy removes the notification again.
 */
package com.lansalix.ai.chat.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.SplashActivity
import logging.ErrorLogger
import util.ServiceUtil

class PermanentForegroundService : Service(){

    companion object {
        /**
         * 前台服务未运行且系统低于 Android 12 时启动前台服务
         */
        @JvmStatic
        fun startIfNotRunning(context: Context) {
            // Every exception from the running check or the start request is swallowed, so callers
            // get no signal of failure; on Android 12 and later the method does nothing at all.
            try {
                if (!ServiceUtil.isServiceRunning(context, PermanentForegroundService::class.java)) {
                    val serviceIntent = Intent(context, PermanentForegroundService::class.java)
                    // 启动服务
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        // A start through startForegroundService obliges the service to call
                        // startForeground shortly afterwards, which onStartCommand does.
                        ContextCompat.startForegroundService(context, serviceIntent)
                    }
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }
    }

    /**
     * Binding is not offered; bindService clients receive no binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                // Notification id 1 is fixed, so repeated start commands replace the same
                // notification instead of adding new ones; a failure is only logged and the
                // service keeps running without foreground status.
                startForeground(1, buildNotification())
            } catch (e: Throwable) {
                ErrorLogger.log(e)
            }
        }
        // After the process is killed the system may recreate the service with a null intent,
        // which is harmless here because the intent is never read.
        return START_STICKY
    }


    override fun onDestroy() {
        super.onDestroy()
        // Passing true removes the notification together with the foreground state.
        stopForeground(true)
    }

    /**
     * Creates the channel on every call; re-creating an existing channel id does not override the
     * importance or sound the user may have changed.
     */
    fun buildNotification(): Notification {
        val notificationManager: NotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "permanent_notification"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Permanent Notification"

            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // With no sound and no badge, posts on this channel are silent and do not mark
                    // the launcher icon.
                    setSound(null, null)
                    setShowBadge(false)
                }
            )
        }
        val builder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_all_floating)
            .setContentTitle(getString(R.string.app_product_name))
            .setContentText(getString(R.string.permanent_notify_slogan))
            .setContentIntent(
                PendingIntent.getActivity(
                    this,
                    0,
                    Intent(this, SplashActivity::class.java),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
            .setAutoCancel(false) // 设置为 true 允许通过点击来移除通知
            .setOngoing(true) // 设置为 true 表示为持续通知，无法被用户手动清除
            .setWhen(0)
            .setPriority(NotificationCompat.PRIORITY_MAX)

        return builder.build()
    }
}

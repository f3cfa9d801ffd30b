/*
 * Keeps the app in the foreground with a persistent, silent notification that opens the splash
 * screen. On Android 8 and later, each start command promotes the service with notification id 1,
 * built by buildNotification. The START_STICKY result asks the system to recreate the service
 * after it is killed, and destroying it removes the notification again.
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
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.ui.activity.SplashActivity

class EnduringForegroundService : Service() {

    companion object {
        const val defaultFlags = 0
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Promotion failures are swallowed, leaving the service running without foreground
            // status.
            runCatching {
                startForeground(1, buildNotification())
            }
        }
        return START_STICKY
    }

    /**
     * Registers the channel before building, because on Android 8 and later a notification on an
     * unregistered channel is not shown; creating an existing channel id again does no harm.
     */
    fun buildNotification(): Notification {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "permanent_notification", "Permanent Notification", NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setSound(null, null)
                setShowBadge(false)
            }
            notificationManager.createNotificationChannel(channel)
        }
        val intent = Intent(this, SplashActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(this, "permanent_notification").apply {
            setSmallIcon(R.drawable.ic_notification_logo)
            setContentTitle(getString(R.string.permanent_notification_title))
            setContentText(getString(R.string.permanent_notification_desc))
            setContentIntent(pendingIntent)
            // Ongoing and not auto-cancelled, so the user cannot swipe or tap it away; the
            // timestamp is set to 0.
            setAutoCancel(false)
            setOngoing(true)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setWhen(0)
        }.build()
        return notification
    }

    override fun onDestroy() {
        super.onDestroy()
        // 先把前台服务取消
        stopForeground(true)
    }

}

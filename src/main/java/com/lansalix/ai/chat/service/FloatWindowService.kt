/*
 * Runs the floating chat icon as a foreground service. Creating the service adds the float view
 * through FloatIconManager. Each start on Android 8 and later registers the capture channel and
 * posts notification 1001 linking to the splash screen; only a fully successful promotion sets
 * isRunning. Destroying the service clears the flag and detaches the float and menu views from
 * FloatIconManager's window manager.
 */
package com.lansalix.ai.chat.service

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
import app.chat.support.FloatIconManager

class FloatWindowService : android.app.Service() {

    companion object {
        /**
         * Process-wide flag that other code can check; it only becomes true on Android 8 and
         * later, where the foreground branch runs.
         */
        var isRunning = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        FloatIconManager.addFloatView()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            kotlin.runCatching {
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(
                        "capture_notification",
                        "Capture Notification",
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.createNotificationChannel(channel)
                }

                val intent = Intent(this, SplashActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                )

                val builder = NotificationCompat.Builder(this, "capture_notification").apply {
                    setSmallIcon(R.drawable.ic_notification_logo)
                    setContentTitle(applicationContext.getString(R.string.app_name))
                    setContentText(applicationContext.getString(R.string.ask_ai_chat_anything))
                    setContentIntent(pendingIntent)
                    setAutoCancel(true)
                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                }
                // If any step above throws, runCatching skips onSuccess, so isRunning stays false
                // while the float view stays added.
                startForeground(1001, builder.build())
            }.onSuccess {
                isRunning = true
            }
        }
        // The restart mode is left to the base Service implementation.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        isRunning = false
        val wm = FloatIconManager.windowManager
        kotlin.runCatching {
            with(FloatIconManager) {
                // Pending messages on the float view's handler are dropped first, so none of them
                // run against a detached view.
                floatView.hiddenTaskHandler.removeCallbacksAndMessages(null)
                wm.removeView(floatView)
            }
        }
        // Kept in its own runCatching so that a failed float view removal, such as when it was
        // never attached, does not skip removing the menu view.
        kotlin.runCatching {
            wm.removeView(FloatIconManager.menuView)
        }
    }
}

/*
 * Shows the app's notification-permission prompt and posts its system notifications. The dialog
 * reads a dismiss timestamp from MMKV and stays hidden for a day after it, then hands its buttons
 * and its dismissal to listener classes. Every PushNotifier method follows one sequence: return
 * early if the user has notifications off, make sure the channel exists, build an intent with
 * extras for the target activity, wrap it in a pending intent, and post it under a fixed or
 * hour-derived ID. Nothing is kept between calls, and a repeated ID replaces an earlier
 * notification instead of adding one.
 */
package com.lansalix.ai.chat.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.lansalix.ai.chat.assistant.robot.R
import com.lansalix.ai.chat.bean.ExploreSubCategory
import com.lansalix.ai.chat.ui.activity.MainActivity
import com.lansalix.ai.chat.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import com.google.firebase.messaging.RemoteMessage
import app.chat.support.AllowPushClickListener
import app.chat.support.AnalyticsUtils
import app.chat.support.DialogActionClickListener
import app.chat.support.PermissionDialogDismissListener

object NotificationHelper {

    /**
     * Returns without showing anything within 24 hours of the time stored under the dismiss key.
     * It logs an analytics event each time the dialog does appear.
     */
    fun showNotificationPermissionDialog(activity: MainActivity) {
        val prefs = MMKV.defaultMMKV()
        // A missing key reads as 0, so the first call always passes the check below.
        val lastDismissTime = prefs.decodeLong("notification_permission_dialog_dismiss_time", 0L)
        // The window is 24 × 60 × 60 × 1000 = 86,400,000 ms. A dismissal stored 23 hours ago gives
        // a gap of 82,800,000 ms, which is under the limit, so the method returns.
        if (System.currentTimeMillis() - lastDismissTime < 24 * 60 * 60 * 1000L) {
            return
        }

        // Inflated with no parent, so the dialog window supplies the layout parameters once the
        // view is set as its content.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_notification_permission, null, false)

        // Every view of the layout is required, as with a generated view binding
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(id))
        // This lookup and the content and title lookups below only confirm that those views exist;
        // their results are discarded.
        dialogView.findViewById<ImageView>(R.id.iv_notification) ?: missingView(R.id.iv_notification)
        val tvAllow = dialogView.findViewById<TextView>(R.id.tv_allow) ?: missingView(R.id.tv_allow)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tv_cancel) ?: missingView(R.id.tv_cancel)
        dialogView.findViewById<TextView>(R.id.tv_content) ?: missingView(R.id.tv_content)
        dialogView.findViewById<TextView>(R.id.tv_title) ?: missingView(R.id.tv_title)

        val dialog = AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
            .setView(dialogView)
            .create()
        // Back presses and taps outside do not close the dialog, so the two buttons end it.
        dialog.setCancelable(false)

        dialog.show()

        // Set right after show() on the same thread, so the listener is in place before the user
        // can tap a button or dismiss the dialog.
        dialog.setOnDismissListener(PermissionDialogDismissListener())
        tvAllow.setOnClickListener(AllowPushClickListener(activity, dialog))
        tvCancel.setOnClickListener(DialogActionClickListener(dialog, 0))

        AnalyticsUtils.logEventWithCommonParams(null, "ac_auth_push_not_show")
    }

    /**
     * The posting methods need only a Context, and each builds nothing when
     * areNotificationsEnabled reports false.
     */
    object PushNotifier {

        /**
         * Reflects the app-wide switch in system settings. Each poster checks it first and returns
         * silently on false, so callers get no signal that nothing was shown.
         */
        fun isNotificationEnabled(context: Context): Boolean {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }

        /**
         * Shows a received push's title and body. A tap opens SplashActivity carrying only the
         * analytics flag, not the message content.
         */
        fun showRemoteNotification(context: Context, remoteNotification: RemoteMessage.Notification) {
            if (!isNotificationEnabled(context)) {
                return
            }
            val channelId = "fcm_notification"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O and must be registered before notify. Registering
            // an existing channel ID again keeps the user's settings for that channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelId, "FCM Notification", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            val intent = Intent(context, SplashActivity::class.java).putExtra(
                "thinking_analytics_from_notification",
                true
            )

            // From Android S the mutability flag must be stated; older versions get 0 and keep the
            // default. FLAG_UPDATE_CURRENT makes a reused pending intent take the newest extras.
            val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            // Extras do not tell pending intents apart. With request code 0 and the same target
            // activity, the system reuses an existing pending intent and rewrites its extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingFlags
            )

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(remoteNotification.title)
                .setContentText(remoteNotification.body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // Fixed ID 2, so a new remote notification replaces the previous one instead of
            // stacking.
            NotificationManagerCompat.from(context).notify(2, builder.build())
        }

        /**
         * Tells the user an image is ready. MainActivity receives the type marker and the data
         * string, which may be null.
         */
        fun showImageNotification(context: Context, data: String?) {
            if (!isNotificationEnabled(context)) {
                return
            }
            val channelId = "fcm_notification"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelId, "FCM Notification", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            val intent =
                Intent(context, MainActivity::class.java).putExtra("thinking_analytics_from_notification", true)
            intent.putExtra("key_type", "type_remote_create_image")
            intent.putExtra("key_data", data)
            val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingFlags
            )

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(context.getString(R.string.image_generation_complete))
                .setContentText(context.getString(R.string.tap_to_view_the_generated_images))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // ID 3 is shared with showImageCompleteNotification, so each method replaces a
            // notification posted by the other.
            NotificationManagerCompat.from(context).notify(3, builder.build())
        }

        /**
         * Uses the same text and ID as showImageNotification, but the intent carries the function
         * name, local path and database ID instead of a data string.
         */
        fun showImageCompleteNotification(context: Context, func: String, imagePath: String, dbId: Long) {
            if (!isNotificationEnabled(context)) {
                return
            }
            val channelId = "fcm_notification"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelId, "FCM Notification", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            val intent =
                Intent(context, MainActivity::class.java).putExtra("thinking_analytics_from_notification", true)
            intent.putExtra("key_type", "type_remote_create_aid")
            intent.putExtra("key_func", func)
            intent.putExtra("key_path", imagePath)
            intent.putExtra("key_db_id", dbId)
            // Both image posters use request code 0 and the same target, so each call rewrites the
            // extras of the one pending intent they share.
            val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                pendingFlags
            )

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(context.getString(R.string.image_generation_complete))
                .setContentText(context.getString(R.string.tap_to_view_the_generated_images))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            NotificationManagerCompat.from(context).notify(3, builder.build())
        }

        /**
         * The video version, with its own extra keys and ID 4, so it never replaces an image
         * notification.
         */
        fun showVideoNotification(context: Context, func: String, localVideoPath: String, dbId: Long) {
            if (!isNotificationEnabled(context)) {
                return
            }
            val channelId = "fcm_notification"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelId, "FCM Notification", NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }

            val intent =
                Intent(context, MainActivity::class.java).putExtra("thinking_analytics_from_notification", true)
            intent.putExtra("key_type", "type_remote_create_video")
            intent.putExtra("key_video_func", func)
            intent.putExtra("key_video_path", localVideoPath)
            intent.putExtra("key_video_db_id", dbId)
            val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
            val pendingIntent = PendingIntent.getActivity(
                context,
                4,
                intent,
                pendingFlags
            )

            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(context.getString(R.string.video_push_titile))
                .setContentText(context.getString(R.string.video_push_content))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            NotificationManagerCompat.from(context).notify(4, builder.build())
        }

        /**
         * Suggests a prompt from an explore subcategory on its own channel. It uses an hour-based
         * ID, so prompts from different hours stack and prompts within the same hour replace each
         * other.
         */
        fun showPromptNotification(context: Context, subCategory: ExploreSubCategory, categoryEventName: String?) {
            if (!isNotificationEnabled(context)) {
                return
            }
            val channelId = "prompt_local_notification"
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "Prompt Local Notification",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            val intent =
                Intent(context, MainActivity::class.java).putExtra("thinking_analytics_from_notification", true)
            // MainActivity reads these to recognise a prompt tap and to receive the subcategory's
            // pushPrompt. categoryEventName may be null.
            intent.putExtra("from_prompt_notification", true)
            intent.putExtra("prompt_category_event_name", categoryEventName)
            intent.putExtra("prompt_subcategory_event_name", subCategory.categoryEventName)
            intent.putExtra("chat_prompt", subCategory.pushPrompt)

            // The stack holds only this intent, so MainActivity becomes the root of the task that
            // the tap opens.
            val stackBuilder = TaskStackBuilder.create(context)
            stackBuilder.addNextIntent(intent)

            val pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0

            // The request code is the number of whole hours since the epoch: 1,700,000,000,000 ms
            // / 1000 / 3600 = 472,222. It matches the notification ID, so a second prompt in the
            // same hour reuses and updates this pending intent.
            val pendingIntent = stackBuilder.getPendingIntent(
                (System.currentTimeMillis() / 1000 / 3600).toInt(),
                pendingFlags
            )

            // The emoji is appended directly to the name, with no space between them.
            val subCategoryName = subCategory.categoryName+subCategory.emoji
            val builder = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentTitle(subCategoryName)
                .setContentText(subCategory.desc)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            // The hour count is computed again here. It stays far below the Int limit of
            // 2,147,483,647.
            NotificationManagerCompat.from(context).notify((System.currentTimeMillis() / 1000 / 3600).toInt(), builder.build())
        }
    }
}

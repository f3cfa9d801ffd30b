/*
 * Turns a tap on one widget view into a fresh start of the app at SplashActivity, passing a bundle
 * that names the widget and the feature position.
 */
package com.lansalix.ai.chat.widget

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.lansalix.ai.chat.ui.activity.SplashActivity

object WidgetClickBinder {

    fun bindWidgetClick(
        remoteViews: RemoteViews,
        context: Context,
        viewId: Int,
        featurePosition: Int,
        widgetStyleString: String
    ) {
        val bundle = Bundle().apply {
            putString("widget_id", widgetStyleString)
            putInt("click_widget_feature", featurePosition)
        }
        // The restart intent clears any existing task and starts SplashActivity as its root. The
        // bundle travels nested under a single extra key.
        val intent = Intent.makeRestartActivityTask(ComponentName(context, SplashActivity::class.java))
            .putExtra("key_extra_data", bundle)

        // featurePosition and the widget style together form the request code, so each of the four
        // buttons keeps its own pending intent; with one shared code, FLAG_UPDATE_CURRENT would leave
        // every button holding the last bundle. Both sizes use positions 0 to 3, so the style keeps
        // the same position in either size on its own pending intent with its own widget_id.
        val pendingIntent = PendingIntent.getActivity(
            context,
            widgetStyleString.hashCode() * 31 + featurePosition,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else 0
        )
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent)
    }
}

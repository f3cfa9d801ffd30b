/*
 * Home-screen widget provider for the 2x2 layout. Each update builds one RemoteViews and binds the
 * chat, image, scan and voice views to feature positions 0 to 3 through WidgetClickBinder. The
 * result then goes to every instance of this provider at once.
 */
package com.lansalix.ai.chat.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.lansalix.ai.chat.assistant.robot.R

class AppWidgetStyle2x2 : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        val remoteViews = RemoteViews(context.packageName, R.layout.app_widget_style_2x2)
        val componentName = ComponentName(context, AppWidgetStyle2x2::class.java)

        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.ivChat, 0, WidgetStyle.Widget2x2Style.widgetName
        )
        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.ivImage, 1, WidgetStyle.Widget2x2Style.widgetName
        )
        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.ivScan, 2, WidgetStyle.Widget2x2Style.widgetName
        )
        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.ivVoice, 3, WidgetStyle.Widget2x2Style.widgetName
        )

        // Updating by ComponentName ignores appWidgetIds, so every placed 2x2 widget gets the same
        // views. If the manager is null, nothing is pushed.
        appWidgetManager?.updateAppWidget(componentName, remoteViews)
    }
}

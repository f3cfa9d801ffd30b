/*
 * Home-screen widget provider for the 4x2 layout. Each update builds one RemoteViews and binds
 * four views to feature positions 0 to 3 through WidgetClickBinder. The result then goes to every
 * instance of this provider at once.
 */
package com.lansalix.ai.chat.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.widget.RemoteViews
import com.lansalix.ai.chat.assistant.robot.R

class AppWidgetStyle4x2 : AppWidgetProvider() {

    override fun onEnabled(context: Context) {
    }

    override fun onDisabled(context: Context) {
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        val remoteViews = RemoteViews(context.packageName, R.layout.app_widget_style_4x2)
        val componentName = ComponentName(context, AppWidgetStyle4x2::class.java)

        // Here the whole chat layout, not a single icon, is the target for position 0.
        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.layoutChat, 0, WidgetStyle.Widget4x2Style.widgetName
        )
        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.ivImage, 1, WidgetStyle.Widget4x2Style.widgetName
        )
        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.ivScan, 2, WidgetStyle.Widget4x2Style.widgetName
        )
        WidgetClickBinder.bindWidgetClick(
            remoteViews, context, R.id.ivVoice, 3, WidgetStyle.Widget4x2Style.widgetName
        )

        // Updating by ComponentName ignores appWidgetIds, so every placed 4x2 widget gets the same
        // views. If the manager is null, nothing is pushed.
        appWidgetManager?.updateAppWidget(componentName, remoteViews)
    }
}

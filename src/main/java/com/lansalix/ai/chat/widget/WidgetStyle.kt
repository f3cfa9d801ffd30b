/*
 * Closed set of the two widget sizes. Each is a singleton carrying the name that the providers
 * pass on to be stored as widget_id. Equality is by type, and toString returns the same text as
 * widgetName.
 */
package com.lansalix.ai.chat.widget

sealed class WidgetStyle(val widgetName: String) {
    object Widget2x2Style : WidgetStyle("Widget_2x2") {
        override fun equals(other: Any?): Boolean = this === other || other is Widget2x2Style

        override fun hashCode(): Int = 154511256

        override fun toString(): String = "Widget_2x2"
    }

    object Widget4x2Style : WidgetStyle("Widget_4x2") {
        override fun equals(other: Any?): Boolean = this === other || other is Widget4x2Style

        override fun hashCode(): Int = 154513178

        override fun toString(): String = "Widget_4x2"
    }
}

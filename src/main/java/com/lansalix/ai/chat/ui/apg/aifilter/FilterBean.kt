/*
 * A filter group of the AI filter list (app.filter.FilterBean), under the name of the filter
 * screens' package.
 */
package com.lansalix.ai.chat.ui.apg.aifilter

typealias FilterBean = app.filter.FilterBean

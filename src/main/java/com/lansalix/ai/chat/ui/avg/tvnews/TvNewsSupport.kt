/*
 * The forms TvNewsActivity reads its base and helpers in: the activity as mActivity, the polling
 * and generating flags as calls, and the app language from LanguageUtils.
 */
package com.lansalix.ai.chat.ui.avg.tvnews

import app.chat.support.LanguageUtils
import com.lansalix.ai.chat.ui.activity.BaseComposeActivity
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity

/** The activity itself, as a Context for toasts and launches. */
internal val BaseComposeActivity.mActivity: BaseComposeActivity
    get() = selfActivity

/** Whether a task of this screen is being polled. */
internal fun BaseComposeGenerateActivity.isPolling(): Boolean = isPolling

/** Whether the generating sheet is up. */
internal fun BaseComposeGenerateActivity.isGenerating(): Boolean = isGenerating

/** The app language code, as the resource titles and preview urls are looked up by. */
internal fun LanguageUtils.getLanguage(): String = getLanguageCode()

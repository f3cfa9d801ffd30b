/*
 * The names the aid generating page and AidRequestUtil read the generate task by: the base
 * class's last task row id, the task's turn session (prepared from the request parameters and
 * files) and the stream handler its requests report to.
 */
package com.lansalix.ai.chat.ui.image.designer.aid

import app.chat.support.ChatStreamHandler
import com.lansalix.ai.chat.ui.activity.BaseComposeGenerateActivity

/** The database id of the task this page last ran (null before one ran). */
internal val BaseComposeGenerateActivity.lastTaskId
    get() = _lastTaskId

/**
 * Prepares this turn's session from the request parameters and the uploaded file paths (historyId
 * is the database row the turn belongs to, null for a new one) and returns its id; an empty id when
 * the session could not be prepared.
 */
internal fun AidGenerateTask.generatePromptMsg(params: Map<String, Any?>, media: List<String>, historyId: Long?): String =
    prepareSession(params, media, historyId).orEmpty()

/** The stream handler the task's current request reports its status and errors to. */
internal val AidGenerateTask.chatMessage: ChatStreamHandler
    get() = requestState

/*
 * The MIME type of a picked media item, as the chat's media strip (app.chat.ui.MediaAdapter) reads
 * it to tell videos from images: the same lookup the feedback screen's strip makes (b_2.c, which
 * gives "" when the content resolver has no type).
 */
package app.chat.support

import android.content.Context
import android.net.Uri
import cn.thinkingdata.analytics.autotrack.b_2

fun getMimeType(context: Context, uri: Uri): String = b_2.c(context, uri)

/*
 * Whether a result-chat answer in this state carries its images: only a successful answer holds
 * content (text and images) to show or copy into the history.
 */
package util

import chat.result.GenerationStatus

fun isImageAnswer(state: GenerationStatus?): Boolean = state == GenerationStatus.SUCCESS

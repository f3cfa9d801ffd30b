/*
 * Whether a stored message's generation status (which may be missing) is still in progress.
 */
package core

import chat.result.GenerationStatus

fun GenerationStatus?.isInProgress(): Boolean = this != null && this.isInProgress()

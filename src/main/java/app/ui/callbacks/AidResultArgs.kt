/*
 * Holds the arguments for the result screen and checks them before use.
 */
package app.ui.callbacks

import app.design.AidFunction
import aidresult.InvalidResultReason as ArgsError

data class AidResultArgs(
    val historyMessageId: Long,
    val func: String,
    val resultImagePath: String
) {
    /**
     * The checks run in order and the first failure wins, so a non-positive id is reported even if
     * func is also unknown; null means every check passed.
     */
    fun validate(): ArgsError? = when {
        historyMessageId <= 0L -> ArgsError.INVALID_HISTORY_ID
        AidFunction.fromCode(func) == null -> ArgsError.UNSUPPORTED_FUNC
        resultImagePath.isBlank() -> ArgsError.MISSING_RESULT_IMAGE
        else -> null
    }
}

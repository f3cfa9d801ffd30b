/*
 * The deferred deep link fetch and the deep link handler set the launch flags of Constants.kt
 * through these calls and names, and read DDL's jump list and last type in these forms.
 */
package com.lansalix.ai.chat.constants

/** Sets isAlreadyGoToStartByDDL. */
fun setAlreadyGoToStartByDDL(value: Boolean) {
    isAlreadyGoToStartByDDL = value
}

/** Sets needDDLJump. */
fun setNeedDDLJump(value: Boolean) {
    needDDLJump = value
}

/** The types whose deep link opens the linked feature; a new array on each read, as getJumpDDL gives. */
val DDL.Companion.jumpDDL: Array<DDL>
    get() = getJumpDDL()

/** The same flag as isAlreadyGoToStartByDDL, under the name the deep link handler uses. */
var alreadyGoToStartByDDL: Boolean
    @JvmName("readAlreadyGoToStartByDDL")
    get() = isAlreadyGoToStartByDDL
    @JvmName("writeAlreadyGoToStartByDDL")
    set(value) {
        isAlreadyGoToStartByDDL = value
    }

/** The last recorded DDL ([DDL.Companion.lastDDL]) in call form. */
fun DDL.Companion.getLastDDL(): DDL = lastDDL

/*
 * Setter form of isUpdateNeedInstall (a downloaded in-app update waits to be installed), as the
 * Kotlin update listeners call it; Java callers reach the property's own setter on ConstantsKt.
 */
package com.lansalix.ai.chat.constants

fun setUpdateNeedInstall(value: Boolean) {
    isUpdateNeedInstall = value
}

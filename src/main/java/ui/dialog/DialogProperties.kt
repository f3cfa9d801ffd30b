/*
 * Holds the two dismissal flags and a fixed secure policy, with value equality over those three
 * fields.
 */
package ui.dialog

import androidx.compose.ui.window.SecureFlagPolicy

/**
 * 弹窗属性。
 */
class DialogProperties(
    val dismissOnBack: Boolean = true,
    val dismissOnClickOutside: Boolean = true
) {
    /**
     * Always Inherit; it is not a constructor parameter.
     */
    val securePolicy: SecureFlagPolicy = SecureFlagPolicy.Inherit

    /**
     * Compares only the flags and securePolicy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogProperties) return false
        return dismissOnBack == other.dismissOnBack &&
                dismissOnClickOutside == other.dismissOnClickOutside &&
                securePolicy == other.securePolicy
    }

    /**
     * 1231 and 1237 follow Boolean.hashCode. The other mixed-in terms are constants, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = if (dismissOnBack) 1231 else 1237
        result = 31 * result + if (dismissOnClickOutside) 1231 else 1237
        result = 31 * result + if (true) 1231 else 1237
        result = 31 * result + DialogPosition.BOTTOM.hashCode()
        result = 31 * result + if (true) 1231 else 1237
        result = 31 * result + 250
        result = 31 * result + securePolicy.hashCode()
        return result
    }
}

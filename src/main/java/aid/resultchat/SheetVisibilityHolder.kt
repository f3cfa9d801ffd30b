/*
 * Holds a mutable sheet visibility flag, hidden until set true.
 */
package aid.resultchat

class SheetVisibilityHolder {
    var visible: Boolean = false
}

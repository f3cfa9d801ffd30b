/*
 * Holds one mutable boolean, false at creation, shared by reference.
 */
package aid.resultchat

class FlagHolder {
    var flag = false
}

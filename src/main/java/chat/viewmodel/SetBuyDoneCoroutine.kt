/*
 * Sets restoreSignal to true directly, assigning value rather than posting.
 */
package chat.viewmodel

internal fun AppViewModel.SetBuyDoneCoroutine(){
    restoreSignal.value = true
}

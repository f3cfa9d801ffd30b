/*
 * The confirm dialog under the package the merged click listeners import it from
 * (app.ui.click.ActionClickListener kind 9 calls its listener's onCancel, SwitchClickListener kind
 * 10 its onConfirm): the ConfirmDialogFragment whose DialogListener has both is app.chat.ui2's.
 */
package fragment

typealias ConfirmDialogFragment = app.chat.ui2.ConfirmDialogFragment

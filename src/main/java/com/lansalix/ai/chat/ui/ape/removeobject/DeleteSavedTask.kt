/*
 * A no-argument function object that calls submitTask on the view model it holds.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

internal class DeleteSavedTask(private val viewModel: RemoveObjectViewModel) : () -> Unit {
    override fun invoke() = viewModel.submitTask()
}

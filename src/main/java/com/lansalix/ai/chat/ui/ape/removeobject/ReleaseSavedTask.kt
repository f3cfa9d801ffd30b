/*
 * A no-argument function object that calls remove2 on the view model it holds.
 */
package com.lansalix.ai.chat.ui.ape.removeobject

internal class ReleaseSavedTask(private val viewModel: RemoveObjectViewModel) :
  Function0<Unit> {
  override fun invoke() {
    viewModel.remove2()
  }
}

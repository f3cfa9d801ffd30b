/*
 * Function object that shows a FeedbackDialog for the given string through the chat activity's
 * fragment manager.
 */
package com.lansalix.ai.chat.ui.activity

import dialog.FeedbackDialog

class ShowDialogLambda constructor(private val activity: ChatPopularAllActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        FeedbackDialog.Companion.newInstance(it).show(activity.getSupportFragmentManager(), null)
    }
}

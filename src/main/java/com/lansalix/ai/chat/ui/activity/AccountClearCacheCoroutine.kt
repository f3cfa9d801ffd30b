/*
 * After a one-second pause, turns off the delete-loading state, shows a centered long toast built
 * from the toast_save layout with the delete-cache hint as its title, then rebuilds the login
 * view.
 */
package com.lansalix.ai.chat.ui.activity

import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.lansalix.ai.chat.R
import kotlinx.coroutines.delay
import android.view.Gravity

suspend fun AccountActivity.clearAccountCache() {
    delay(1000L)
    AccountActivity.setDeleteLoading(this, false)
    val context = this
    val layout = LayoutInflater.from(context).inflate(R.layout.toast_save, null)
    val txtTitle = layout.findViewById<TextView>(R.id.txt_title)!!
    txtTitle.text = context.resources.getString(R.string.hint_delete_cache)
    val toast = Toast(context)
    toast.view = layout
    toast.setGravity(Gravity.CENTER, 0, 0); toast.duration = Toast.LENGTH_LONG; toast.show()
    initLoginView()
}

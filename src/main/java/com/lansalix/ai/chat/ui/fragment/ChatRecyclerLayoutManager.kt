/*
 * A LinearLayoutManager subclass whose f() override returns false.
 */
package com.lansalix.ai.chat.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager

class ChatRecyclerLayoutManager : LinearLayoutManager(1) {
    override fun f(): Boolean = false
}

/*
 * Handles a chat item click: kind 0 toggles which item is the owner's current one and reports the
 * new state through onAnswerUpdated, and any other kind forwards to onEdit.
 */
package app.chat.ui

import android.os.Bundle
import android.view.View

class ItemToggleListener(val owner:ChatAdapter2,val item:ChatItem,val kind:Int) :View.OnClickListener{

    override fun onClick(v: View?) {
        when(kind){
            0->{
                val isSelect = (owner.currentItem == item)
                //toggle
                if(isSelect){
                    owner.currentItem = null
                    owner.callback?.onAnswerUpdated(false,item)
                }else{
                    owner.currentItem = item
                    owner.callback?.onAnswerUpdated(true,item)
                }
                // Every row gets a payload that refreshes its voice button, with loading true only
                // for the new current item, so a deselected row is cleared too.
                owner.items.forEachIndexed{ index, chatItem2 ->
                    owner.notifyItemChanged(index,Bundle().apply {
                        putBoolean("key_refresh_voice_button",true)
                        putBoolean("key_refresh_voice_loading",chatItem2==owner.currentItem)
                    })
                }
            }
            else->{
                //edit
                owner.callback?.onEdit(item)
            }
        }
    }
}

/*
 * Handles a chat item click: kind 0 logs the copy analytics event with type "qus" and calls
 * onReAsk for the item, and any other kind calls onLoadMore.
 */
package app.chat.ui

import android.os.Bundle
import android.view.View
import app.chat.support.logAnalyticsEvent

class ItemActionListener(val owner:ChatAdapter2,val item:ChatItem,val kind:Int) :View.OnClickListener{

    override fun onClick(v: View?) {
        when(kind){
            0->{
                val bundle = Bundle()
                bundle.putString("type","qus")
                logAnalyticsEvent(bundle,"ac_chatai_copy")
                owner.callback?.onReAsk(item)
            }
            else->{
                owner.callback?.onLoadMore(item)
            }
        }
    }
}

/*
 * Reacts to the user picking a model type in the chat fragment by recording it as the pending mode
 * and, for the design and image tools, inserting a starter chat item of the matching message type.
 * The enum switch map turns the type into a case number, and a null type becomes -1 so it falls to
 * the default branch. When an item is added, the list, the item callback and the input and send
 * controls are updated together.
 */
package app.callbacks;

import app.adapter.ChatActions;
import chat.ChatItem;
import chat.MessageType;
import chat.ModelType;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;

public final class ChatTypeSelectedHandler implements kotlin.jvm.functions.Function1 {
    public final ChatFragment fragment;

    public ChatTypeSelectedHandler(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        ModelType modelType = (ModelType)object;
        // Stored before the switch, so even a null or unmapped type replaces the previous pending
        // mode.
        this.fragment.pendingMode = modelType;
        MessageType messageType = null;
        switch ((modelType == null ? -1 : ChatFragment.SwitchMapping.$EnumSwitchMapping$0[modelType.ordinal()])) {
            case 1: {
                // The first mapped type sends a question straight away and leaves messageType
                // null, so no starter item is added for it.
                ChatFragment.sendQuestion$default(this.fragment, null, 3);
                break;
            }
            case 2: {
                messageType = MessageType.TYPE_SPACE_DESIGNER;
                break;
            }
            case 3: {
                messageType = MessageType.TYPE_EXTERIOR_DESIGN;
                break;
            }
            case 4: {
                messageType = MessageType.TYPE_GARDEN_DESIGNER;
                break;
            }
            case 5: {
                messageType = MessageType.TYPE_POOL_DESIGNER;
                break;
            }
            case 6: {
                messageType = MessageType.TYPE_FURNITURE_LAYOUT;
                break;
            }
            case 7: {
                messageType = MessageType.TYPE_CHRISTMAS_DECOR;
                break;
            }
            case 8: {
                messageType = MessageType.TYPE_BIRTHDAY_DECOR;
                break;
            }
            case 9: {
                messageType = MessageType.TYPE_ROMANTIC_DECOR;
                break;
            }
            case 10: {
                messageType = MessageType.TYPE_KIDS_ROOM_DECOR;
                break;
            }
            case 11: {
                messageType = MessageType.TYPE_HALLOWEEN_DECOR;
                break;
            }
            case 12: {
                messageType = MessageType.TYPE_FLOOR_PLAN;
                break;
            }
            case 13: {
                messageType = MessageType.TYPE_FURNISH_EMPTY_ROOM;
                break;
            }
            case 14: {
                messageType = MessageType.TYPE_ROOM_RESTYLE;
                break;
            }
            case 15: 
            case 16: 
            // Three different model types share the logo maker message type; they differ only by
            // the modelType stored in the item.
            case 17: {
                messageType = MessageType.TYPE_LOGO_MAKER;
                break;
            }
            case 18: {
                messageType = MessageType.TYPE_AVG_TV_NEWS;
                break;
            }
            case 19: {
                messageType = MessageType.TYPE_PHOTO_ENHANCE;
                break;
            }
            case 20: {
                messageType = MessageType.TYPE_APE_FIX_OLD_PHOTO;
                break;
            }
            case 21: {
                messageType = MessageType.TYPE_APE_REMOVE_OBJECT;
                break;
            }
            // Unmapped ordinals and the null case leave messageType null, so nothing below runs.
            default: {
                break;
            }
        }
        if(messageType != null) {
            // The item carries both the message type and the original model type; the final mask
            // decides which other constructor arguments take effect.
            ChatItem chatItem = new ChatItem(null, messageType, false, null, false, modelType, false, false, null, false, null, null, false, false, false, false, false, false, false, null, null, null, 67108829);
            this.fragment.getChatActions().addItem(chatItem, false, true);
            ChatActions.ChatItemCallback itemCallback = this.fragment.getChatActions().itemCallback;
            // The callback is optional; when none is set the item is still added, but no listener
            // is told about it.
            if(itemCallback != null) {
                itemCallback.onItemAdded(chatItem);
            }
            // Runs only when an item was added; for the immediate-send case and for unmapped types
            // the input and send states are left as they were.
            this.fragment.updateInputState(true);
            this.fragment.updateSendState(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}

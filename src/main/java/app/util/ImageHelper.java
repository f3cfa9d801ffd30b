/*
 * Static adapters that fill in default arguments before forwarding to
 * ChatActions.ChatItemCallback, a few platform constant and cast helpers, and an instance method
 * that turns bitmap decoding failures into ImageLoadException. The mask parameters act as bit
 * sets: each set bit replaces one argument with its default, and the callback then receives the
 * adjusted values. The decode method stands in ImageHelperLibraryPieces.java, out of the build.
 */
package app.util;

import android.adservices.topics.TopicsManager;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.view.View;

import app.adapter.BooleanConsumer;
import app.adapter.ChatActions;
import app.ui.binding.ChatAnswerItemBinding;
import app.ui.binding.ChatOptions;
import app.ui.callbacks.ClickOrVisibilityHandler;

import chat.ChatItem;

import com.lansalix.ai.chat.network.bean.response.GetAnswerResponse;

import java.io.IOException;
import java.util.HashMap;

public final class ImageHelper {
    public static void setViewWithDefaults(ChatActions.ChatItemCallback callback, View view, ChatItem chatItem, ClickOrVisibilityHandler handler, int mask) {
        // A clear 4 bit makes the first flag true, a clear 8 bit makes the second flag true, and a
        // set 16 bit replaces handler with a new BooleanConsumer; mask 20, for example, passes
        // false, true and a fresh BooleanConsumer.
        callback.handleItemView(view, chatItem, (mask & 4) == 0, (mask & 8) == 0, (mask & 16) != 0 ? new BooleanConsumer() : handler);
    }

    /**
     * The same row callback (handleItemView with the mask's defaults), under the name the more-menu's
     * regenerate row (RegenerateClickListener) calls it by.
     */
    public static void regenerate(ChatActions.ChatItemCallback callback, View view, ChatItem chatItem, ClickOrVisibilityHandler handler, int mask) {
        setViewWithDefaults(callback, view, chatItem, handler, mask);
    }

    public static void sendAnswerImage(ChatActions.ChatItemCallback callback, ChatItem chatItem) {
        GetAnswerResponse response = chatItem.getAnswerResponse();
        // A missing answer response yields a null image path rather than an exception.
        callback.handleImage(chatItem, response != null ? response.getImagePath() : null);
    }

    public static void invokeWithDefaults(ChatActions.ChatItemCallback callback, ChatItem chatItem, ChatOptions itemBinding, ChatAnswerItemBinding answerBinding, int index, String text, int mask) {
        // Bit 1 is never examined; bits 2, 4, 8 and 16 reset itemBinding, answerBinding, index and
        // text in turn, so mask 10 sends a null itemBinding and index 0.
        if((mask & 2) != 0) {
            itemBinding = null;
        }
        if((mask & 4) != 0) {
            answerBinding = null;
        }
        if((mask & 8) != 0) {
            index = 0;
        }
        if((mask & 16) != 0) {
            text = null;
        }
        callback.handleItem(chatItem, itemBinding, answerBinding, index, text);
    }

    public static int computeScaledOffset(int value, int divisor, int offset) {
        // The truncated quotient is added twice; value 7, divisor 2 and offset 1 give 3 + 3 + 1 =
        // 7. A zero divisor throws ArithmeticException.
        return value / divisor + value / divisor + offset;
    }

    public static TopicsManager castToTopicsManager(Object object) {
        return (TopicsManager)object;
    }

    public static void putEntryWithInteger(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    public static BlendMode getSrcOverBlendMode() {
        return BlendMode.SRC_OVER;
    }

    // decodeBitmap (Media3's bitmap decode step, merged in by the minifier) stands in
    // ImageHelperLibraryPieces.java, out of the build; no code of the app calls it.
}

/*
 * Keeps up to 20 reusable PooledItem objects in a queue. acquire takes a queued item or asks the
 * subclass to create one, and release returns an item unless the queue is full. Subclasses supply
 * create and bindActivity.
 */
package app.ads;

import com.lansalix.ai.chat.ui.activity.AboutActivity;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Queue;

import pool.PooledItem;
import util.Utils;

public abstract class ObjectPool {
    public Serializable contents;

    /**
     * Only kind 1 builds the queue; any other kind stores InitState.NOT_INITIALIZED, so acquire
     * and release then throw ClassCastException when they cast contents to Queue.
     */
    public ObjectPool(int kind) {
        if (kind != 1) {
            this.contents = InitState.NOT_INITIALIZED;
            return;
        }
        // Reads Utils so that its static state is loaded
        char[] chars = Utils.CHAR_TABLE;
        this.contents = new ArrayDeque<>(20);
    }

    public void onChanged(boolean ready) {
    }

    public final PooledItem acquire() {
        // poll returns null on an empty queue, which is the signal to create a new item.
        PooledItem obj = (PooledItem) ((Queue) contents).poll();
        if (obj == null) {
            obj = create();
        }
        return obj;
    }

    public final void release(PooledItem item) {
        // An item released while 20 are already queued is dropped: with 20 in the queue, the 21st
        // is not added.
        if (((Queue) contents).size() < 20) {
            ((Queue) contents).offer(item);
        }
    }

    public abstract void bindActivity(AboutActivity activity);

    public abstract PooledItem create();
}

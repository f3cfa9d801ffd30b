/*
 * Owns the listener table and a thread pool. post wraps each event in an EventDispatchTask, so
 * delivery happens on a pool thread and the caller returns at once.
 */
package events;

import bn.NamedThreadFactory;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class EventBus {
    public final ThreadPoolExecutor executor;
    public final HashMap<String, LinkedList<EventListener>> listenersByEvent;

    public EventBus() {
        // The queue is unbounded, so once all ten threads are busy, further tasks wait here
        // instead of being rejected.
        LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
        // Up to ten dispatch threads; idle ones stop after 15 seconds
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(10, 10, 15L, TimeUnit.SECONDS,
                taskQueue, new NamedThreadFactory("EventPool"));
        poolExecutor.allowCoreThreadTimeOut(true);
        this.executor = poolExecutor;
        // Keyed by event name and read by EventDispatchTask.
        this.listenersByEvent = new HashMap<>();
    }

    public final void post(BusEvent event) {
        EventDispatchTask task = new EventDispatchTask(this, event);
        executor.execute(task);
    }
}

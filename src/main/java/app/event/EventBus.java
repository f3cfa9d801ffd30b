/*
 * Keeps listener lists keyed by event name and delivers events asynchronously: each post queues an
 * EventDispatchTask on a pool of up to 10 threads, whose idle threads, core ones included, exit
 * after 15 seconds. The work queue is unbounded, so posts queue up while all threads are busy.
 */
package app.event;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.concurrent.NamedThreadFactory;

public class EventBus {

    public final ThreadPoolExecutor executor;
    public final HashMap<String, LinkedList<EventListener2>> listeners;

    public EventBus() {
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        ThreadPoolExecutor executor = new ThreadPoolExecutor(10, 10, 15, TimeUnit.SECONDS, queue, new NamedThreadFactory("EventPool"));
        executor.allowCoreThreadTimeOut(true);
        this.executor = executor;
        listeners = new HashMap<>();
    }

    public final void post(ConnectionChangedEvent event) {
        executor.execute(new EventDispatchTask(this, event));
    }
}

/*
 * Continuation whose then ignores the task and always yields 403, plus a helper that appends a
 * number and a character.
 */
package chatui;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {
    /**
     * Appends j then c and returns the builder's whole content, e.g. a builder holding "a" with 5
     * and 'x' gives "a5x".
     */
    public static String joinValue(StringBuilder builder, long j, char c) {
        builder.append(j);
        builder.append(c);
        return builder.toString();
    }

    @Override
    public Object then(Task task) {
        return 403;
    }
}

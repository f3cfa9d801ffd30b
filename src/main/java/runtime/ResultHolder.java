/*
 * A shared one-value holder: one side sets value, and a task posted earlier (AagHideRunnable)
 * reads it when it runs, so it sees the value of that moment; null means nothing is held.
 */
package runtime;

public final class ResultHolder {
    public Object value;
}

/*
 * Names three initialization states: not started, in progress and finished.
 */
package app.ads;

public enum InitStatus {
    NOT_INITIALIZED,
    INITIALIZING,
    INITIALIZED
}

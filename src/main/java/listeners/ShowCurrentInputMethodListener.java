package listeners;

/**
 * Told by the keyboard layout setting views when a setting changed and the keyboard should be
 * shown again to preview it; the default does nothing.
 */
public interface ShowCurrentInputMethodListener {
    default void showCurrentInputMethod() {
    }
}

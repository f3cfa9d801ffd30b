package app.ui.click;

/**
 * Told by the keyboard layout setting views when a setting changed and the keyboard should be
 * shown again to preview it. The setting screens show nothing extra, so the default does nothing.
 */
public interface OnShowCurrentInputMethodListener {
    default void onShowCurrentInputMethod() {
    }
}

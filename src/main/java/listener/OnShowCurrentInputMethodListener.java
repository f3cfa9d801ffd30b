package listener;

/**
 * The arrow keys setting fragment's side of the layout view's show-keyboard callback.
 */
public interface OnShowCurrentInputMethodListener extends ShowCurrentInputMethodListener {
}

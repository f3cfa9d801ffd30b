package listener;

import app.ui.click.OnShowCurrentInputMethodListener;

/**
 * The keyboard setting fragments' side of the layout views' show-keyboard callback.
 */
public interface ShowCurrentInputMethodListener extends OnShowCurrentInputMethodListener {
}

package com.android.inputmethod.keyboard;

/**
 * Receives the key events of the keyboard's panels (emoji pages, clipboard, edit panel, prompt
 * panel): a key goes down, its code is input, then the key goes up; text such as a multi-code-point
 * emoji comes in at once. Negative codes are the keyboard's function keys (-3 back to the main
 * keyboard, -5 delete).
 */
public interface KeyboardActionListener {

    /**
     * Called when a key goes down, before its code is input; repeatCount counts the auto-repeats
     * of a key held down (0 for the first press).
     */
    void onPressKey(int primaryCode, int repeatCount, boolean isSinglePointer);

    /** Called when a key goes up, after its code was input. */
    void onReleaseKey(int primaryCode, boolean withSliding);

    /** Sends one code; x and y are the touch point, or -1 when the code does not come from a touch. */
    void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat);

    /** Sends a string of text at once. */
    void onTextInput(String text);

    /** A listener that ignores everything, used until a real one is set. */
    KeyboardActionListener EMPTY_LISTENER = new Adapter();

    class Adapter implements KeyboardActionListener {
        @Override
        public void onPressKey(int primaryCode, int repeatCount, boolean isSinglePointer) {
        }

        @Override
        public void onReleaseKey(int primaryCode, boolean withSliding) {
        }

        @Override
        public void onCodeInput(int primaryCode, int x, int y, boolean isKeyRepeat) {
        }

        @Override
        public void onTextInput(String text) {
        }
    }
}

/*
 * Holds a single named int identifier, and its private constructor means no instance is ever made.
 */
package emoji.keyboard.emoticonkeyboard;

public final class R$animator {
    public final static int anim_keyboard_ai_guide = 2130837504;
    private R$animator() {
    }
}

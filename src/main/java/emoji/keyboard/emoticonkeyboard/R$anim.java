/*
 * Maps animation names used by the keyboard to fixed int identifiers. Every field is a static
 * final constant, and the class cannot be instantiated.
 */
package emoji.keyboard.emoticonkeyboard;

public final class R$anim {
    /**
     * These are static final ints with constant initializers, so the compiler copies the values
     * into any class that reads them. A changed value only takes effect after those classes are
     * recompiled.
     */
    public final static int alt_code_key_while_typing_fadein = 2130771980;
    public final static int alt_code_key_while_typing_fadeout = 2130771981;
    public final static int cycles = 2130771996;
    public final static int enter_bottom = 2130772001;
    public final static int exit_bottom = 2130772002;
    public final static int key_preview_dismiss_holo = 2130772004;
    public final static int key_preview_dismiss_lxx = 2130772005;
    public final static int key_preview_show_up_holo = 2130772006;
    public final static int key_preview_show_up_lxx = 2130772007;
    public final static int language_on_spacebar_fadeout = 2130772008;
    public final static int refresh_rotate = 2130772014;
    public final static int shake_x = 2130772015;
    public final static int shake_x_slow = 2130772016;
    public final static int shake_y_slow = 2130772017;
    public final static int slide_in_from_bottom = 2130772018;
    public final static int slide_in_from_top = 2130772019;
    public final static int slide_out_to_bottom = 2130772020;
    public final static int slide_out_to_top = 2130772021;
    private R$anim() {
    }
}

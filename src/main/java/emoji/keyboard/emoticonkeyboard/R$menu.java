package emoji.keyboard.emoticonkeyboard;

/**
 * Menu resource IDs for MenuInflater.inflate; 2131689472 is 0x7F0F0000.
 */
public final class R$menu {
    public static final int add_style = 2131689472;
    public static final int clip_popup = 2131689474;

    private R$menu() {
    }
}

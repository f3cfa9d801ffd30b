/*
 * Action that asks the stored content lambda to handle the OBJECT image type and then makes the
 * sheet visible. It supplies an ImagePathCallback built from the menu flag, the menu toggle and
 * the menu visibility state.
 */
package app.ui.callbacks;

public final class ToggleAndShowAction implements tt.a_2 {
    public final tt.p_2 $content;
    public final OtherSheetState $sheetState;
    /**
     * Captured as a plain boolean, so its value is fixed when this action is built.
     */
    public final boolean $isMenuExpanded$delegate;
    public final tt.l_2 $toggleMenu;
    public final c2.v1_2 $showMenu$delegate;

    public ToggleAndShowAction(tt.p_2 content, OtherSheetState sheetState, boolean isMenuExpanded, tt.l_2 toggleMenu,
            c2.v1_2 showMenu) {
        this.$content = content;
        this.$sheetState = sheetState;
        this.$isMenuExpanded$delegate = isMenuExpanded;
        this.$toggleMenu = toggleMenu;
        this.$showMenu$delegate = showMenu;
    }

    @Override
    public final Object c() {
        ImageType type = ImageType.OBJECT;
        ImagePathCallback callback = new ImagePathCallback(this.$isMenuExpanded$delegate, this.$toggleMenu,
                this.$showMenu$delegate);
        // The content call happens before the sheet is shown, so the visible flag turns true only
        // after the callback has been handed over.
        this.$content.n(type, callback);
        this.$sheetState.visible.setValue(Boolean.TRUE);
        return et.i0_2.a;
    }
}

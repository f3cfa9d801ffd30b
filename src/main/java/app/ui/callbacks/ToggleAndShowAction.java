/*
 * Action that asks the stored content lambda to handle the OBJECT image type and then makes the
 * sheet visible. It supplies an ImagePathCallback built from the menu flag, the menu toggle and
 * the menu visibility state.
 */
package app.ui.callbacks;

public final class ToggleAndShowAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function2 $content;
    public final OtherSheetState $sheetState;
    /**
     * Captured as a plain boolean, so its value is fixed when this action is built.
     */
    public final boolean $isMenuExpanded$delegate;
    public final kotlin.jvm.functions.Function1 $toggleMenu;
    public final c2.v1_2 $showMenu$delegate;

    public ToggleAndShowAction(kotlin.jvm.functions.Function2 content, OtherSheetState sheetState, boolean isMenuExpanded, kotlin.jvm.functions.Function1 toggleMenu,
            c2.v1_2 showMenu) {
        this.$content = content;
        this.$sheetState = sheetState;
        this.$isMenuExpanded$delegate = isMenuExpanded;
        this.$toggleMenu = toggleMenu;
        this.$showMenu$delegate = showMenu;
    }

    @Override
    public final Object invoke() {
        ImageType type = ImageType.OBJECT;
        ImagePathCallback callback = new ImagePathCallback(this.$isMenuExpanded$delegate, this.$toggleMenu,
                this.$showMenu$delegate);
        // The content call happens before the sheet is shown, so the visible flag turns true only
        // after the callback has been handed over.
        this.$content.invoke(type, callback);
        this.$sheetState.visible.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}

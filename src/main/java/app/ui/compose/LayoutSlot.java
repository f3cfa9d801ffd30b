/*
 * The subcompose slot keys of OverlayLayout: the overlay children are composed under Overlay and
 * measured first, the content under Content afterwards.
 */
package app.ui.compose;

public enum LayoutSlot {
    Overlay,
    Content
}

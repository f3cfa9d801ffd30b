/*
 * Which picture of a regenerate draft a photo request is for (the regenerate sheet's
 * onPickReference): the object photo (ToggleAndShowAction asks for it) or the mask
 * (ChatStateDispatcher hands a mask to the view model instead of completing the pick). The
 * request stores the kind by its name (TypeSelectionHandler).
 */
package app.ui.callbacks

enum class ImageType {
    OBJECT,
    MASK,
}

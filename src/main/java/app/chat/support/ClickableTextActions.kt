/*
 * addClickableText for link actions written in Java as plain Function0 classes (the start
 * screen's privacy link, app.start.ActionCallback): the span runs the action and ignores its
 * result.
 */
package app.chat.support

fun ClickableTextBuilder.addClickableText(color: Int, text: String, onClick: () -> Any?) {
    addClickableText(color, text) { onClick() }
}

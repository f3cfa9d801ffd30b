/*
 * A callback that does nothing, for places that must pass one (PlantMatchActivity hands it to an
 * image load listener whose failure needs no action).
 */
package app.chat.support

val noOp: () -> Unit = {}

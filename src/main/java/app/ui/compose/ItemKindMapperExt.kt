/*
 * Named form of ItemKindMapper's call: the key (file path or hue id) that the mapper's kind reads
 * from an item.
 */
package app.ui.compose

fun ItemKindMapper.kindOf(item: Any): Any = invoke(item)!!

/*
 * The border style of one mode (BorderStyle) under the name the reference grid's selected-cell
 * style (app.tellavia.ScopeStateUpdater) takes it by.
 */
package app.ui.border

typealias ActiveStyleScope = BorderStyle

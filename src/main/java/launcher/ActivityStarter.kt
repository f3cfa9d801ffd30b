/*
 * A screen's companion that starts it with a bundle of extras, under the name the result screen
 * implements it by.
 */
package launcher

typealias ActivityStarter = app.ui.callbacks2.ActivityRouter

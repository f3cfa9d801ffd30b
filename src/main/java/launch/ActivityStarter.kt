/*
 * The video-tool screens (AvgFunctionListAllActivity, Filter2ImageActivity) name their companion's
 * router interface ActivityStarter; it is app.ui.callbacks2.ActivityRouter, whose launch and start
 * open the screen with extras.
 */
package launch

typealias ActivityStarter = app.ui.callbacks2.ActivityRouter

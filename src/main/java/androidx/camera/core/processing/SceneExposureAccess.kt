/*
 * i.kt kind 19 runs the scene controller's visible-scene check on its scene list (the step
 * ChatScene posts as SceneDelayedRunnable one second after it is built). In this version the check
 * is ChatScene.scrollHandler (SceneExposureTracker kind 0, which logs each visible scene's show
 * event once); this names it as kind 19 calls it. The scene list is ChatFragmentBinding.rvScene.
 */
package androidx.camera.core.processing

import app.chat.upload.ChatScene

internal val ChatScene.visibleSceneChecker: app.chat.upload.SceneExposureTracker
    get() = scrollHandler

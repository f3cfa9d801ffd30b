/*
 * Stand-ins for classes of Unity Ads (com.unity3d.ads:unity-ads), not served here, under the names
 * (often minified) that cases of the app's merged callbacks and runnables call. Nothing here
 * creates these objects, so those cases never run: the members do nothing and return null.
 */
package com.unity3d.services.core.webview.bridge

interface IInvocationCallbackInvoker {
    fun invokeCallback(invocation: Invocation?)
}

class Invocation

class SharedInstances {
    companion object {
        @JvmStatic
        fun a(p0: Any?): Any? = null
    }
}

/*
 * Returns the sender from SharedInstances.getWebViewEventSender instead of constructing one, so
 * this object needs no registry or fields.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

internal object InitializeLambda177 : () -> IEventSender {
    override fun invoke(): IEventSender {
        return SharedInstances.getWebViewEventSender()
    }
}

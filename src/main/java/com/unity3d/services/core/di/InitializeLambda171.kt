/*
 * Supplies HandleInvocationsFromAdViewer through its no-argument constructor; as an object, this
 * factory needs no registry and holds no state.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

internal object InitializeLambda171 : () -> HandleInvocationsFromAdViewer {
    override fun invoke(): HandleInvocationsFromAdViewer {
        return HandleInvocationsFromAdViewer()
    }
}

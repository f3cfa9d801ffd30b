/*
 * Plays two roles through one untyped target. As an init-check callback, it treats target as the
 * caller's ApsAdCallback and passes readiness on to the rewarded load. As a future resolver, it
 * stores the completer on target viewed as a ResultStateChange.
 */
package com.prilaren.amazon.adapter;

import adcallback.ApsAdCallback;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import resultstate.ResultStateChange;

public final class ApsRewardInitCallback
        implements OxApsManager.ApsInitCheckCallback, CallbackToFutureAdapter.Resolver {
    public final Object target;

    public ApsRewardInitCallback(Object obj) {
        target = obj;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ((ResultStateChange) target).completer = completer;
        // The returned string serves only as the future's debug label.
        return "RequestCompleteFuture";
    }

    @Override // com.prilaren.amazon.adapter.OxApsManager.ApsInitCheckCallback
    public final void onResult(boolean z) {
        OxApsManager.onRewardInitChecked((ApsAdCallback) target, z);
    }
}

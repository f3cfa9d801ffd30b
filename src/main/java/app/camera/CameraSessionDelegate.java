/*
 * Adapts a CameraSession to the AidResultDraftState interface by passing populate, getTags and
 * getTimestamp through to it unchanged.
 */
package app.camera;

import capture.AidResultDraftState;

import core.CameraSession;
import core.SessionTags;

import metadata.SessionConfig;

/**
 * {@link AidResultDraftState} 的实现, 将所有调用转发给被包装的 {@link CameraSession}.
 */
public final class CameraSessionDelegate implements AidResultDraftState {

    public final CameraSession delegate;

    /**
     * There is no null check, so a null session fails only when a forwarded method is first
     * called.
     */
    public CameraSessionDelegate(CameraSession delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void populate(SessionConfig.Builder sessionConfig) {
        delegate.populate(sessionConfig);
    }

    @Override
    public final SessionTags getTags() {
        return delegate.getTags();
    }

    @Override
    public final long getTimestamp() {
        return delegate.getTimestamp();
    }

}

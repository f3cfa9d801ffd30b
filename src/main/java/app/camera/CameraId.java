/*
 * Holds a camera's ID string and its config ID as an immutable value, so two identities are equal
 * exactly when both parts are equal. The constructor rejects nulls, which lets equals, hashCode
 * and toString use both fields without null checks.
 */
package app.camera;

import core.CameraConfigId;

/**
 * {@link AIFilterGenerateTask.CameraIdentity} 的值实现, 由摄像机 ID 字符串和配置 ID 共同确定 equals 和 hashCode.
 */
public final class CameraId extends AIFilterGenerateTask.CameraIdentity {

    /**
     * A null argument throws NullPointerException. The string is stored before the config is
     * checked, but the exception aborts construction either way.
     */
    public CameraId(String cameraIdString, CameraConfigId cameraConfigId) {
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId == null) {
            throw new NullPointerException("Null cameraConfigId");
        }
        this.cameraConfigId = cameraConfigId;
    }

    public final String cameraIdString;

    @Override
    public final String getCameraIdString() {
        return cameraIdString;
    }

    public final CameraConfigId cameraConfigId;

    @Override
    public final CameraConfigId getCameraConfigId() {
        return cameraConfigId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters against any CameraIdentity, not only CameraId, so another
        // subclass carrying the same two values counts as equal.
        if (o instanceof AIFilterGenerateTask.CameraIdentity) {
            AIFilterGenerateTask.CameraIdentity that = (AIFilterGenerateTask.CameraIdentity) o;
            return (this.cameraIdString.equals(that.getCameraIdString()))
                    && (this.cameraConfigId.equals(that.getCameraConfigId()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes by multiplying by 1000003 and then XOR-ing. Starting from 1, h
        // becomes 1000003 ^ idHash, then that result times 1000003 ^ configHash, and int overflow
        // wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= this.cameraIdString.hashCode();
        h *= 1000003;
        h ^= this.cameraConfigId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "CameraId{"
                + "cameraIdString=" + cameraIdString
                + ", cameraConfigId=" + cameraConfigId
                + "}";
    }
}

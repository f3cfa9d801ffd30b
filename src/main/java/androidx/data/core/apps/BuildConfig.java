package androidx.data.core.apps;

public final class BuildConfig {
}

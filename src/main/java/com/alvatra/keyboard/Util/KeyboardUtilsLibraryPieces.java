/*
 * Pieces of served libraries that the minifier had merged into KeyboardUtils: a Ktor helper that
 * rethrows an error, coroutines' job factory under its short name, and a Firebase component
 * factory. Kept here as they stood, out of the build (see README): the served libraries run their
 * own copies, and KeyboardUtils.newJob builds the served coroutines' Job.
 */
package com.alvatra.keyboard.Util;

import io.ktor.utils.io.ExceptionUtilsJvmKt;

import j9.ProviderDependency;

import l8.ComponentInstaller;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentContainer;

import app.vision.ChatViewModel;

import kotlinx.coroutines.CompletableJob;

final class KeyboardUtilsLibraryPieces implements ComponentInstaller, ComponentFactory {
    public static CompletableJob newJob() {
        return kotlinx.coroutines.JobKt.Job(null);
    }

    /**
     * This method always throws. A non-null result of tryCopyException is thrown in place of error. Anything
     * thrown while computing that result is dropped, and error is thrown instead.
     */
    public static final void rethrowWithSuppressed(Throwable error) {
        try {
            Throwable recovered = null;
            try {
                recovered = ExceptionUtilsJvmKt.tryCopyException(error, error);
            } catch (Throwable ignored) {
            }
            throw recovered != null ? recovered : error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object create(ComponentContainer componentResolver) {
        // A new ChatViewModel is built on every call from the resolved ProviderDependency.
        return new ChatViewModel(componentResolver.get(ProviderDependency.class));
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * The three lazy holders that createByMode picks from, one per thread-safety mode; each keeps the
 * standard library's behaviour for that mode (the library's own classes are not public).
 */
package app.chat.feature

/** Initializes once under a lock; every thread sees the same value. */
internal class SynchronizedLazyImpl<out T>(initializer: () -> T) :
    Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

/** Several threads may run the initializer; the first value stored is the one returned. */
internal class SafePublicationLazyImpl<out T>(initializer: () -> T) :
    Lazy<T> by lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

/** No synchronization: for values used from one thread only. */
internal class UnsafeLazyImpl<out T>(initializer: () -> T) :
    Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)

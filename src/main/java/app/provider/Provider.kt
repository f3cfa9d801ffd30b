/*
 * Holds a factory function that builds a T from a ProviderContext.
 */
package app.provider

import app.context.ProviderContext

class Provider<T>(@JvmField val factory: (ProviderContext) -> T)

/*
 * The current DDL under the call form DiscoverPopularController uses (DDL.getCurrent()); Kotlin
 * reads the companion's `current` property only as a property, so this names the same value.
 */
package app.discover

import com.lansalix.ai.chat.constants.DDL

fun DDL.Companion.getCurrent(): DDL = current

/*
 * Immutable value holding four network flags, with data-class equality and copy.
 */
package app.constraints

data class NetworkState(
    val isConnected: Boolean,
    val isValidated: Boolean,
    val isMetered: Boolean,
    val isNotRoaming: Boolean
)

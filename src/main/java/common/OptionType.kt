/*
 * A chosen value together with the options it was chosen from, as the colour filter screen keeps
 * its filter list; a new choice is a new OptionType, so Compose state holding it sees the change.
 */
package common

data class OptionType<T>(val value: T, val options: List<T>)

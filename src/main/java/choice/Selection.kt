/*
 * The member a ValueSpace starts on, as ValueSpace.Factory.of takes it: Selection(value) names the
 * value to look up in the list, and NoSelection names none, which Factory.of refuses (its spaces
 * always have a current member).
 */
package choice

open class Selection(val value: Any?) {
    override fun toString(): String = "Selection(value=$value)"
}

/** No member chosen. */
object NoSelection : Selection(null)

/** The selection under the name ValueSpace.Factory.of declares it by. */
typealias MessageType = Selection

/** No member chosen, under the name ValueSpace.Factory.of compares with. */
val NoMessageType: Selection
    get() = NoSelection

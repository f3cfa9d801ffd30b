/*
 * Describes a non-empty list of distinct values together with the member currently selected from
 * it, and checks both when constructed. A Member is either None or Some, which carries a value and
 * its index. The constructor accepts only a Some whose index is in range and whose value equals
 * values[index], so None is always rejected. Factory.of builds a ValueSpace by looking up a value
 * in a list and wrapping its position as the current member.
 */
package choice

class ValueSpace<T>(values:List<T>, current:Member<T>) {
    /**
     * Copied with toList, so later changes to the caller's list do not alter this space.
     */
    val values: List<T> = values.toList()
    val current: Member<T> = current

    init{
        require(!values.isEmpty()) { "ValueSpace cannot be empty" }
        // Distinctness is judged by equals; for example, [1, 2, 1] fails because distinct() gives
        // size 2 against 3.
        require(this.values.distinct().size == this.values.size) { "ValueSpace values cannot contain duplicates" }
        when (current) {
            Member.None -> Unit
            is Member.Some<*> -> {
                val index = current.index
                // Example: values [a, b, c] with Some(b, 1) passes, but Some(b, 2) fails because
                // values[2] is c.
                require(index >= 0 && index < values.size && values[index] == current.value) { "Current member must be None or match values[index]" }
            }
        }
        // Runs after the index check, so a None current always fails here with this message.
        require(current is ValueSpace.Member.Some) { "Current member is required when allowNone is false" }
    }

    override fun equals(other:Any?):Boolean = when{
        this === other -> true
        other !is ValueSpace<*> -> false
        values != other.values -> false
        current != other.current -> false
        else -> true
    }

    override fun hashCode(): Int{
        var result = values.hashCode()
        // Combines values and current with the usual multiplier of 31, then folds in a constant
        // false flag.
        result = (result * 31) + current.hashCode()
        // allowNone is always false
        return (result * 31) + false.hashCode()
    }

    override fun toString():String{
        return "ValueSpace(values=$values, current=$current, allowNone=false)"
    }

    sealed interface Member<out T> {
        object None:Member<Nothing> {
            override fun equals(other:Any?):Boolean{
                return this === other || other is None
            }

            override fun hashCode(): Int{
                return -1316441229
            }

            override fun toString():String{
                return "None"
            }
        }

        open class Some<T>(val value:T, val index:Int):Member<T> {

            override fun equals(other:Any?): Boolean{
                when{
                    this === other -> return true
                    other !is Some<*> -> return false
                    value != other.value -> return false
                    index != other.index -> return false
                    else -> return true
                }
            }

            override fun hashCode(): Int{
                var result = value?.hashCode() ?: 0
                result = (result * 31) + index
                return result
            }

            override fun toString(): String{
                return "Some(value=$value, index=$index)"
            }
        }
    }

    /** The current member as the tattoo flow builds it: a value with its index (Member.Some). */
    object Selection {
        class Indexed<T>(value: T, index: Int) : Member.Some<T>(value, index)
    }

    object Factory {
        fun <T> of(list:List<T>, member:MessageType): ValueSpace<T>{
            require(member != NoMessageType) { "Current member is required when allowNone is false" }
            // indexOf returns the first match, or -1 when there is none, and the check below turns
            // -1 into a failure.
            val index = list.indexOf(member.value)
            require(!list.isEmpty()) { "ValueSpace cannot be empty" }
            // Example: list [x, y] with member value y gives index 1 and current Some(y, 1).
            require(!(index < 0) && index < list.size) { "value must be in values" }
            return ValueSpace(list, Member.Some(list[index],index))
        }
    }
}

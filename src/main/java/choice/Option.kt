/*
 * Holds a chosen value together with the list it came from, with equality, hashing and text built
 * from both fields.
 */
package choice

class Option<out T>(val value: T, val list: List<T>) {
    /** The chosen value and the values to choose from, under the names the history tabs read them by. */
    val selected: T get() = value
    val options: List<T> get() = list
    /** The values to choose from, as the image crop screen reads them. */
    val items: List<T> get() = list
    /** The chosen value, as the AI filter picker reads it. */
    val current: T get() = value

    /** The same choices with value chosen. */
    fun withValue(value: @UnsafeVariance T): Option<T> = Option(value, list)

    companion object{
        /**
         * Builds a new Option that keeps the given option's list but takes the new value.
         */
        @JvmStatic
        fun <T>withValue(option:Option<T>, value:T):Option<T>{
            return Option(value, option.list)
        }
    }

    override fun equals(other:Any?):Boolean = when{
        this === other -> true
        other !is Option<*> -> false
        value != other.value -> false
        list != other.list -> false
        else -> true
    }

    override fun hashCode(): Int{
        return ((value?.hashCode() ?: 0) * 31) + list.hashCode()
    }

    override fun toString():String{
        return "Option(value=$value, list=$list)"
    }
}

/*
 * Value tagged by kind. Kind 1 holds a numbered string, built directly or with String.format, and
 * prints as "number: text". Kind 0 holds a zeroed byte array of the given size and prints with
 * Object's default toString.
 */
package text;

import java.io.Serializable;

public final class TaggedValue {
    public final int kind;

    public final Serializable value;

    public int number;

    public TaggedValue(int number, String value) {
        this.kind = 1;

        this.number = number;
        this.value = value;
    }

    @Override
    public final String toString() {
        switch (kind) {
        case 1:
            return number + ": " + (String) value;

        default:
            return super.toString();
        }
    }

    public TaggedValue(int priority, String string, Object[] args) {
        this.kind = 1;

        this.value = String.format(string, args);
        this.number = priority;
    }

    public TaggedValue(int size) {
        this.kind = 0;

        this.value = new byte[size];
        this.number = 0;
    }
}

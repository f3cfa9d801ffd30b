/*
 * Formats one byte as two lowercase hex digits.
 */
package aid.resultchat;

import kotlin.jvm.functions.Function1;

import java.util.Arrays;

public final class HexByteFormatter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Masking with 255 turns the signed byte into 0..255 before formatting, e.g. byte -1
        // becomes 255 and prints "ff", and byte 10 prints "0a".
        return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
    }
}

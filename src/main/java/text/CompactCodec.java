/*
 * Encodes bytes, digit strings and text into base-900 code values, appended as chars to a
 * StringBuilder. Byte data gets a leading marker char and is then packed six bytes to five digits.
 * Digit runs are converted in chunks of up to 44 digits through BigInteger. Text is mapped to
 * codes under four sub-modes, using switch codes between them, and the codes are then packed two
 * per value in base 30. The static lookup tables are built once at class load, and encodeText
 * depends on them.
 */
package text;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class CompactCodec {
    public static final byte[] alphabet;
    public static final byte[] altAlphabet;

    /**
     * Indexed by character code below 128; each entry holds that code's position in the matching
     * alphabet, or -1 when the code does not appear there.
     */
    public static final byte[] decodeLookup;
    public static final byte[] altDecodeLookup;

    public static final Charset charset;

    static {
        alphabet = new byte[]{};
        altAlphabet = new byte[]{};
        decodeLookup = new byte[128];
        altDecodeLookup = new byte[128];

        charset = StandardCharsets.ISO_8859_1;

        Arrays.fill(decodeLookup, (byte) -1);
        for (int index = 0; index < alphabet.length; index++) {
            byte code = alphabet[index];
            // The code > 0 check skips negative bytes, which would be invalid indexes here, and
            // also skips zero.
            if (code > 0)
                decodeLookup[code] = (byte) index;
        }

        Arrays.fill(altDecodeLookup, (byte) -1);
        for (int altIndex = 0; altIndex < altAlphabet.length; altIndex++) {
            byte code = altAlphabet[altIndex];
            if (code > 0)
                altDecodeLookup[code] = (byte) altIndex;
        }
    }

    // Packs each six bytes into five base-900 digits; remaining bytes are written one per char.
    public static void encodeBytes(byte[] value, int length, int mode, StringBuilder appendable) {
        int offset = 0;

        // The marker depends on the input: a single byte in mode 0 gets one marker, a length that
        // is a multiple of six gets another, and any other length gets the third.
        if (length == 1 && mode == 0) {
            appendable.append('\u0391');
        } else if (length % 6 == 0) {
            appendable.append('\u039c');
        } else {
            appendable.append('\u0385');
        }

        if (length >= 6) {
            final char[] buffer = new char[5];

            while (length - offset >= 6) {
                long block = 0;

                for (int index = 0; index < 6; index++) {
                    // Six bytes form a 48-bit big-endian value, which fits in a long and stays
                    // below 900^5, so five digits always suffice.
                    block = (block << 8) + (value[offset + index] & 0xff);
                }
                // Digits come out least significant first into buffer, and the loop below appends
                // them in reverse.
                for (int index = 0; index < 5; index++) {
                    buffer[index] = (char) (block % 900);
                    block /= 900;
                }
                for (int index = 4; index >= 0; index--) {
                    appendable.append(buffer[index]);
                }

                offset += 6;
            }
        }

        // Leftover bytes (length mod 6, or every byte when length is under 6) are appended as raw
        // values 0 to 255. For example, length 8 gives one five-digit block plus two raw chars.
        while (offset < length) {
            appendable.append((char) (value[offset] & 0xff));
            offset += 1;
        }
    }

    // Converts the digits in groups of up to 44 into base-900 digits.
    public static void encodeNumeric(int from, int length, String source, StringBuilder appendable) {
        // The capacity is only a sizing hint; the builder is cleared and reused for each chunk.
        final StringBuilder result = new StringBuilder(1 + length / 3);
        final BigInteger value = BigInteger.valueOf(900);
        final BigInteger zero = BigInteger.valueOf(0);

        for (int offset = 0; offset < length; ) {
            result.setLength(0);

            int count = Math.min(44, length - offset);
            // The leading 1 keeps a chunk's leading zeros from being lost in the BigInteger. For
            // example, "007" becomes 1007 = 1*900 + 107, which yields digits 1 and 107.
            String substr = "1" + source.substring(from + offset, from + offset + count);

            BigInteger bigInt = new BigInteger(substr);

            // The do-while always emits at least one digit, least significant first; the loop
            // below reverses the order.
            do {
                result.append((char) bigInt.mod(value).intValue());
                bigInt = bigInt.divide(value);
            } while (!bigInt.equals(zero));

            for (int index = result.length() - 1; index >= 0; index--) {
                appendable.append(result.charAt(index));
            }

            offset += count;
        }
    }

    // Encodes text through sub-modes 0 to 3, pairs the codes as base-30 values and returns the last sub-mode.
    public static int encodeText(CharSequence source,
            int offset, int length, StringBuilder appendable, int currentMode) {
        final StringBuilder codes = new StringBuilder(length);

        // The loop reads a character before testing position, so length must be at least 1.
        int position = 0;
        while(true) {
            // charValue indexes 128-entry tables, so every character must have a code below 128.
            final int charValue = source.charAt(offset + position);

            final byte[] alt = altDecodeLookup;
            final byte[] bytes = decodeLookup;

            switch (currentMode) {
                case 0:
                    // In sub-mode 0, uppercase letters become 0 to 25 and space becomes 26. Code
                    // 27 switches to lowercase, 28 switches to mode 2, and 29 escapes one
                    // character through altDecodeLookup without changing mode.
                    if (isUpperAscii((char) charValue)) {
                        if (charValue == ' ') {
                            codes.append((char) 26);
                        } else {
                            codes.append((char) (charValue - 'A'));
                        }

                        break;
                    } else if (isLowerAscii((char) charValue)) {
                        codes.append((char) 27);

                        currentMode = 1;

                        // continue skips the position increment, so the same character is encoded
                        // again under the new sub-mode.
                        continue;
                    } else if (bytes[charValue] != -1) {
                        codes.append((char) 28);

                        currentMode = 2;

                        continue;
                    } else {
                        codes.append((char) 29);
                        codes.append((char) alt[charValue]);
                    }

                    break;

                case 1:
                    if (isLowerAscii((char) charValue)) {
                        if (charValue == ' ') {
                            codes.append((char) 26);
                        } else {
                            codes.append((char) (charValue - 'a'));
                        }

                        break;
                    } else if (isUpperAscii((char) charValue)) {
                        // In mode 1, code 27 shifts for this one uppercase letter only, and
                        // currentMode stays 1.
                        codes.append((char) 27);
                        codes.append((char) (charValue - 'A'));

                        break;
                    } else if (bytes[charValue] != -1) {
                        codes.append((char) 28);

                        currentMode = 2;

                        continue;
                    } else {
                        codes.append((char) 29);
                        codes.append((char) alt[charValue]);

                        break;
                    }

                case 2:
                    if (bytes[charValue] != -1) {
                        codes.append((char) bytes[charValue]);
                    } else if (isUpperAscii((char) charValue)) {
                        codes.append((char) 28);

                        currentMode = 0;

                        continue;
                    } else if (isLowerAscii((char) charValue)) {
                        codes.append((char) 27);

                        currentMode = 1;

                        continue;
                    } else if (offset + position + 1 < length && alt[source.charAt(offset + position + 1)] != -1) {
                        codes.append((char) 25);

                        currentMode = 3;

                        continue;
                    } else {
                        codes.append((char) 29);
                        codes.append((char) alt[charValue]);
                    }

                    break;

                default:
                    // Mode 3 falls back to mode 0 with code 29 at the first character that has no
                    // alternate code, and that character is then encoded again.
                    if (alt[charValue] == -1) {
                        codes.append((char) 29);

                        currentMode = 0;

                        continue;
                    }

                    codes.append((char) alt[charValue]);
            }

            position = 1 + position;
            if (position >= length) {
                break;
            }
        }

        final int codesLen = codes.length();

        char pairValue = 0;

        // Codes are paired as first*30 + second; for example, codes 7 and 4 give 214.
        for (int i = 0; i < codesLen; i++) {
            if (i % 2 != 0) {
                pairValue = (char) (codes.charAt(i) + pairValue * 30);

                appendable.append(pairValue);
            } else {
                pairValue = codes.charAt(i);
            }
        }

        // An odd number of codes is padded with 29 as the second half of the last pair, so a lone
        // code c becomes c*30 + 29.
        if (codesLen % 2 != 0) {
            appendable.append((char) (29 + pairValue * 30));
        }

        return currentMode;
    }

    /**
     * Both predicates accept space, so a space is encoded as 26 in both mode 0 and mode 1.
     */
    public static boolean isLowerAscii(char c) {
        return c == ' ' || c >= 'a' && c <= 'z';
    }

    public static boolean isUpperAscii(char c) {
        return c == ' ' || c >= 'A' && c <= 'Z';
    }
}

package com.android.inputmethod.keyboard.internal;

/**
 * Reads the keyboard's emoji specs. A spec is "label|code": the label is a comma-separated list of
 * hexadecimal code points, and the optional code part (after the bar) is the code the key sends;
 * without it the label is also the code. A label of several code points sends its text instead of
 * a single code (CODE_OUTPUT_TEXT). Example: "1f600" is 😀, "1f1fa,1f1f8" is a flag sent as text.
 */
public final class CodesArrayParser {
    /** The code of a key that sends text rather than one code point. */
    public static final int CODE_OUTPUT_TEXT = -4;

    private static final String COMMA_REGEX = ",";
    private static final String VERTICAL_BAR_REGEX = "\\|";
    private static final int BASE_HEX = 16;

    private CodesArrayParser() {
    }

    /** The label part of a spec: what comes before the bar, or the whole spec without one. */
    public static String getLabelSpec(String codesArraySpec) {
        String[] strs = codesArraySpec.split(VERTICAL_BAR_REGEX, -1);
        if (strs.length <= 1) {
            return codesArraySpec;
        }
        return strs[0];
    }

    /** The text the label's code points spell. */
    public static String parseLabel(String codesArraySpec) {
        String labelSpec = getLabelSpec(codesArraySpec);
        StringBuilder sb = new StringBuilder();
        for (String codeInHex : labelSpec.split(COMMA_REGEX)) {
            sb.appendCodePoint(Integer.parseInt(codeInHex.trim(), BASE_HEX));
        }
        return sb.toString();
    }

    private static String getCodeSpec(String codesArraySpec) {
        String[] strs = codesArraySpec.split(VERTICAL_BAR_REGEX, -1);
        if (strs.length <= 1) {
            return codesArraySpec;
        }
        return strs[1].isEmpty() ? strs[0] : strs[1];
    }

    /** The code the key sends: its one code point, or CODE_OUTPUT_TEXT for several. */
    public static int parseCode(String codesArraySpec) {
        String codeSpec = getCodeSpec(codesArraySpec);
        if (codeSpec.indexOf(',') < 0) {
            return Integer.parseInt(codeSpec.trim(), BASE_HEX);
        }
        return CODE_OUTPUT_TEXT;
    }

    /** The text a multi-code-point key sends, or null for a key that sends one code. */
    public static String parseOutputText(String codesArraySpec) {
        String codeSpec = getCodeSpec(codesArraySpec);
        if (codeSpec.indexOf(',') < 0) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String codeInHex : codeSpec.split(COMMA_REGEX)) {
            sb.appendCodePoint(Integer.parseInt(codeInHex.trim(), BASE_HEX));
        }
        return sb.toString();
    }
}

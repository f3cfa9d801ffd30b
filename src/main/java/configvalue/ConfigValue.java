/*
 * One remote config value and where it came from: source 0 is the static fallback (no value for
 * the key), 1 the default the app set and 2 a value the server sent. The as* readers convert the
 * text the way Firebase Remote Config does and throw IllegalArgumentException for text that does
 * not convert.
 */
package configvalue;

public final class ConfigValue {
    public static final int SOURCE_STATIC = 0;
    public static final int SOURCE_DEFAULT = 1;
    public static final int SOURCE_REMOTE = 2;

    public final String stringValue;
    public final int source;

    public ConfigValue(String stringValue, int source) {
        this.stringValue = stringValue;
        this.source = source;
    }

    public boolean asBoolean() {
        if (source == SOURCE_STATIC) {
            return false;
        }
        String value = stringValue.trim().toLowerCase(java.util.Locale.ROOT);
        switch (value) {
            case "1": case "true": case "t": case "yes": case "y": case "on":
                return true;
            case "0": case "false": case "f": case "no": case "n": case "off": case "":
                return false;
            default:
                throw new IllegalArgumentException("[Value: " + stringValue + "] cannot be converted to a boolean.");
        }
    }

    public double asDouble() {
        if (source == SOURCE_STATIC) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(stringValue.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + stringValue + "] cannot be converted to a double.", e);
        }
    }

    public long asLong() {
        if (source == SOURCE_STATIC) {
            return 0L;
        }
        try {
            return Long.parseLong(stringValue.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("[Value: " + stringValue + "] cannot be converted to a long.", e);
        }
    }
}

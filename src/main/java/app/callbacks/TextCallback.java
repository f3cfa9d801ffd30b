package app.callbacks;

/**
 * Callback interface for string values.
 */

public interface TextCallback {
    /**
     * onResult delivers a string; onReset and getName take no value.
     */
    void onResult(String result);
    void onReset();
    String getName();
}

/*
 * Hears the outcome of a consent check: whether the user still has to be asked for consent.
 */
package consent;

public interface ConsentCallback {
    void onConsentResult(boolean required);
}

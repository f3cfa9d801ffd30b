/*
 * Hears that a consent or privacy-options dialog has closed, whatever the user chose in it.
 */
package consent;

public interface ConsentDismissCallback {
    void onDismiss();
}

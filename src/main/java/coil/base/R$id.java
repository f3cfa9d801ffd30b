/*
 * Holds one generated integer view-id constant for the coil base module.
 */
package coil.base;

public final class R$id {
    public static int coil_request_manager = 2131427773;

    private R$id() {
    }
}

/*
 * Holds two static int view ids; the private constructor blocks instantiation.
 */
package jp.co.cyberagent.gpuimage;

public final class R$id {
    public static int surface_view = 2131429122;
    public static int texture_view = 2131429193;

    private R$id() {
    }
}

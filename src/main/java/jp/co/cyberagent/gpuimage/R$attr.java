/*
 * Holds two static int attribute ids; the private constructor blocks instantiation.
 */
package jp.co.cyberagent.gpuimage;

public final class R$attr {
    public static int gpuimage_show_loading = 2130969390;
    public static int gpuimage_surface_type = 2130969391;

    private R$attr() {
    }
}

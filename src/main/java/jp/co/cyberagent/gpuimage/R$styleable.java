/*
 * Groups the two R$attr ids in one array: index 0 picks the value of gpuimage_show_loading and
 * index 1 the value of gpuimage_surface_type.
 */
package jp.co.cyberagent.gpuimage;

public final class R$styleable {
    public static int[] GPUImageView = new int[]{2130969390, 2130969391};
    public static int GPUImageView_gpuimage_show_loading = 0;
    public static int GPUImageView_gpuimage_surface_type = 1;

    private R$styleable() {
    }
}

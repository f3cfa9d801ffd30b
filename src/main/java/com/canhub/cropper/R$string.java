/*
 * String resource IDs for the crop menu item, the flip and rotate labels and the camera and
 * gallery picker texts. Several share names with R$id fields but carry different values.
 */
package com.canhub.cropper;

public final class R$string {
	private R$string() {}
	public static int crop_image_menu_crop = 2132017646;
	public static int ic_flip_24 = 2132018078;
	public static int ic_flip_24_horizontally = 2132018079;
	public static int ic_flip_24_vertically = 2132018080;
	public static int ic_rotate_left_24 = 2132018081;
	public static int ic_rotate_right_24 = 2132018082;
	public static int pick_image_camera = 2132018690;
	public static int pick_image_chooser_title = 2132018691;
	public static int pick_image_gallery = 2132018692;
}

/*
 * View and option IDs referenced by name: the overlay, progress bar and image view, the crop, flip
 * and rotate menu items, and option values such as center, fitCenter, off, onTouch, oval and
 * rectangle.
 */
package com.canhub.cropper;

public final class R$id {
	private R$id() {}
	public static int CropOverlayView = 2131427350;
	public static int CropProgressBar = 2131427351;
	public static int ImageView_image = 2131427357;
	public static int center = 2131427678;
	public static int centerCrop = 2131427679;
	public static int centerInside = 2131427680;
	public static int cropImageView = 2131427821;
	public static int crop_image_menu_crop = 2131427822;
	public static int fitCenter = 2131428063;
	/**
	 * The name ic_flip_24 also appears in R$drawable and R$string with different numbers, so each
	 * ID must be taken from the class matching the kind of resource wanted.
	 */
	public static int ic_flip_24 = 2131428160;
	public static int ic_flip_24_horizontally = 2131428161;
	public static int ic_flip_24_vertically = 2131428162;
	public static int ic_rotate_left_24 = 2131428163;
	public static int ic_rotate_right_24 = 2131428164;
	public static int off = 2131428721;
	public static int on = 2131428725;
	public static int onTouch = 2131428727;
	public static int oval = 2131428755;
	public static int rectangle = 2131428841;
	public static int rectangleHorizontalOnly = 2131428842;
	public static int rectangleVerticalOnly = 2131428843;
}

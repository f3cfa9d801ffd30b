/*
 * Layout resource IDs for the crop activity screen and the crop view.
 */
package com.canhub.cropper;

public final class R$layout {
	private R$layout() {}
	public static int crop_image_activity = 2131624050;
	public static int crop_image_view = 2131624051;
}

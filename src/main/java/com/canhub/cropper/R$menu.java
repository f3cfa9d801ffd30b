/*
 * Menu resource ID for the crop screen's options menu, referenced by name.
 */
package com.canhub.cropper;

public final class R$menu {
	private R$menu() {}
	public static int crop_image_menu = 2131755012;
}

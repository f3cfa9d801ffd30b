/*
 * Resource IDs for the back-arrow, flip and rotate-left and rotate-right icons, used by name.
 */
package com.canhub.cropper;

public final class R$drawable {
	private R$drawable() {}
	public static int ic_arrow_back_24 = 2131231365;
	public static int ic_flip_24 = 2131231597;
	public static int ic_rotate_left_24 = 2131231837;
	public static int ic_rotate_right_24 = 2131231838;
}

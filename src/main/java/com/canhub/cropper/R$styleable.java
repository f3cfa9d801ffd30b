/*
 * Maps the crop view's attribute set to positions. The CropImageView array lists the attribute IDs
 * from R$attr in the same order, and each CropImageView_ field gives the index of one attribute in
 * that array. Code that reads a styled attribute array obtained with this array uses these indices
 * to pick values, so an index is only valid while the array order stays fixed.
 */
package com.canhub.cropper;

public final class R$styleable {
	/**
	 * The private constructor prevents instances; every member is static.
	 */
	private R$styleable() {}
	/**
	 * Forty entries, matching the forty index fields below, which run from 0 to 39. The first
	 * entry, 2130969061, equals R$attr.cornerShape, and the last, 2130969112, equals
	 * R$attr.cropperLabelTextSize.
	 */
	public static int[] CropImageView = {
		2130969061, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112
	};
	/**
	 * An index points into the array above. For example, CropImageView_cropAspectRatioX is 1, and
	 * entry 1 of the array is 2130969074, the same value as R$attr.cropAspectRatioX.
	 */
	public static int CropImageView_cornerShape = 0;
	public static int CropImageView_cropAspectRatioX = 1;
	public static int CropImageView_cropAspectRatioY = 2;
	public static int CropImageView_cropAutoZoomEnabled = 3;
	public static int CropImageView_cropBackgroundColor = 4;
	public static int CropImageView_cropBorderCornerColor = 5;
	public static int CropImageView_cropBorderCornerLength = 6;
	public static int CropImageView_cropBorderCornerOffset = 7;
	public static int CropImageView_cropBorderCornerThickness = 8;
	public static int CropImageView_cropBorderLineColor = 9;
	public static int CropImageView_cropBorderLineThickness = 10;
	public static int CropImageView_cropCenterMoveEnabled = 11;
	public static int CropImageView_cropCornerCircleFillColor = 12;
	public static int CropImageView_cropCornerRadius = 13;
	public static int CropImageView_cropFixAspectRatio = 14;
	public static int CropImageView_cropFlipHorizontally = 15;
	public static int CropImageView_cropFlipVertically = 16;
	public static int CropImageView_cropGuidelines = 17;
	public static int CropImageView_cropGuidelinesColor = 18;
	public static int CropImageView_cropGuidelinesThickness = 19;
	public static int CropImageView_cropInitialCropWindowPaddingRatio = 20;
	public static int CropImageView_cropMaxCropResultHeightPX = 21;
	public static int CropImageView_cropMaxCropResultWidthPX = 22;
	public static int CropImageView_cropMaxZoom = 23;
	public static int CropImageView_cropMinCropResultHeightPX = 24;
	public static int CropImageView_cropMinCropResultWidthPX = 25;
	public static int CropImageView_cropMinCropWindowHeight = 26;
	public static int CropImageView_cropMinCropWindowWidth = 27;
	public static int CropImageView_cropMultiTouchEnabled = 28;
	public static int CropImageView_cropSaveBitmapToInstanceState = 29;
	public static int CropImageView_cropScaleType = 30;
	public static int CropImageView_cropShape = 31;
	public static int CropImageView_cropShowCropOverlay = 32;
	public static int CropImageView_cropShowLabel = 33;
	public static int CropImageView_cropShowProgressBar = 34;
	public static int CropImageView_cropSnapRadius = 35;
	public static int CropImageView_cropTouchRadius = 36;
	public static int CropImageView_cropperLabelText = 37;
	public static int CropImageView_cropperLabelTextColor = 38;
	/**
	 * The last index, 39, is the array length minus one, so any larger index would be out of
	 * bounds.
	 */
	public static int CropImageView_cropperLabelTextSize = 39;
}

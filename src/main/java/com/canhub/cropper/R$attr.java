/*
 * Holds integer resource IDs for the custom XML attributes a crop view can read, such as aspect
 * ratio, border, corner, guideline, zoom, result-size and label settings. Each field is a public
 * static int, so code can refer to an attribute by name instead of by raw number. The same values
 * appear again, in the same order, as the entries of the CropImageView array in R$styleable, which
 * also gives each attribute's position.
 */
package com.canhub.cropper;

public final class R$attr {
	/**
	 * The private constructor keeps the class from being instantiated; it is only a holder of
	 * static IDs.
	 */
	private R$attr() {}
	/**
	 * The values rise steadily from here to cropperLabelTextSize, and R$styleable lists them in
	 * this order, so adding or reordering an attribute here means the matching index there must
	 * change too.
	 */
	public static int cornerShape = 2130969061;
	public static int cropAspectRatioX = 2130969074;
	public static int cropAspectRatioY = 2130969075;
	public static int cropAutoZoomEnabled = 2130969076;
	public static int cropBackgroundColor = 2130969077;
	public static int cropBorderCornerColor = 2130969078;
	public static int cropBorderCornerLength = 2130969079;
	public static int cropBorderCornerOffset = 2130969080;
	public static int cropBorderCornerThickness = 2130969081;
	public static int cropBorderLineColor = 2130969082;
	public static int cropBorderLineThickness = 2130969083;
	public static int cropCenterMoveEnabled = 2130969084;
	public static int cropCornerCircleFillColor = 2130969085;
	public static int cropCornerRadius = 2130969086;
	public static int cropFixAspectRatio = 2130969087;
	public static int cropFlipHorizontally = 2130969088;
	public static int cropFlipVertically = 2130969089;
	public static int cropGuidelines = 2130969090;
	public static int cropGuidelinesColor = 2130969091;
	public static int cropGuidelinesThickness = 2130969092;
	public static int cropInitialCropWindowPaddingRatio = 2130969093;
	public static int cropMaxCropResultHeightPX = 2130969094;
	public static int cropMaxCropResultWidthPX = 2130969095;
	public static int cropMaxZoom = 2130969096;
	public static int cropMinCropResultHeightPX = 2130969097;
	public static int cropMinCropResultWidthPX = 2130969098;
	public static int cropMinCropWindowHeight = 2130969099;
	public static int cropMinCropWindowWidth = 2130969100;
	public static int cropMultiTouchEnabled = 2130969101;
	public static int cropSaveBitmapToInstanceState = 2130969102;
	public static int cropScaleType = 2130969103;
	public static int cropShape = 2130969104;
	public static int cropShowCropOverlay = 2130969105;
	public static int cropShowLabel = 2130969106;
	public static int cropShowProgressBar = 2130969107;
	public static int cropSnapRadius = 2130969108;
	public static int cropTouchRadius = 2130969109;
	public static int cropperLabelText = 2130969110;
	public static int cropperLabelTextColor = 2130969111;
	public static int cropperLabelTextSize = 2130969112;
}

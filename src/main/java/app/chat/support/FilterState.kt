/*
 * Sets the strength of a GPUImage filter from a 0..100 position, the way the GPUImage sample's
 * filter adjuster does. Each known filter class has its own model (Model1 to Model36) that maps
 * the position onto that filter's parameters; a filter of any other class has none and
 * canAdjust() is false. ApeFilterActivity builds the model for a filter and sets the item's index
 * on it before rendering the filtered bitmap.
 */
package app.chat.support

import android.opengl.Matrix
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * Holds the filter and the model chosen for its class when the state is built. setIndex changes
 * the caller's own filter object, and each call overwrites only the parameters its model sets. Any
 * other settings keep whatever value they had before.
 */
class FilterState(filter: GPUImageFilter) {

    /**
     * A `when` takes the first branch whose type matches, so a subclass has to be tested before
     * its parent class. The emboss branch sits above the 3x3 convolution branch, and that one
     * above 3x3 texture sampling, so an emboss filter is always given Model9.
     */
    private val model: Model<out GPUImageFilter>? = when (filter) {
        is GPUImageSharpenFilter -> Model1(filter)
        is GPUImageSepiaToneFilter -> Model2(filter)
        is GPUImageContrastFilter -> Model3(filter)
        is GPUImageGammaFilter -> Model4(filter)
        is GPUImageBrightnessFilter -> Model5(filter)
        is GPUImageSobelEdgeDetectionFilter -> Model6(filter)
        is GPUImageThresholdEdgeDetectionFilter -> Model7(filter)
        is GPUImageEmbossFilter -> Model9(filter)
        is GPUImage3x3ConvolutionFilter -> Model8(filter)
        is GPUImage3x3TextureSamplingFilter -> Model10(filter)
        is GPUImageHueFilter -> Model11(filter)
        is GPUImagePosterizeFilter -> Model12(filter)
        is GPUImagePixelationFilter -> Model13(filter)
        is GPUImageSaturationFilter -> Model14(filter)
        is GPUImageExposureFilter -> Model15(filter)
        is GPUImageHighlightShadowFilter -> Model16(filter)
        is GPUImageMonochromeFilter -> Model17(filter)
        is GPUImageOpacityFilter -> Model18(filter)
        is GPUImageRGBFilter -> Model19(filter)
        is GPUImageWhiteBalanceFilter -> Model20(filter)
        is GPUImageVignetteFilter -> Model21(filter)
        is GPUImageLuminanceThresholdFilter -> Model22(filter)
        is GPUImageDissolveBlendFilter -> Model23(filter)
        is GPUImageGaussianBlurFilter -> Model24(filter)
        is GPUImageCrosshatchFilter -> Model25(filter)
        is GPUImageBulgeDistortionFilter -> Model26(filter)
        is GPUImageGlassSphereFilter -> Model27(filter)
        is GPUImageHazeFilter -> Model28(filter)
        is GPUImageSphereRefractionFilter -> Model29(filter)
        is GPUImageSwirlFilter -> Model30(filter)
        is GPUImageColorBalanceFilter -> Model31(filter)
        is GPUImageLevelsFilter -> Model32(filter)
        is GPUImageBilateralBlurFilter -> Model33(filter)
        is GPUImageTransformFilter -> Model34(filter)
        is GPUImageSolarizeFilter -> Model35(filter)
        is GPUImageVibranceFilter -> Model36(filter)
        else -> null
    }

    /** True when the filter's class has a model, so its strength can be set. */
    fun canAdjust(): Boolean = model != null

    /** Sets the filter's strength; index runs from 0 to 100. Does nothing without a model. */
    fun setIndex(index: Int) {
        // The index is not clamped to 0..100. A value outside that span goes past the ends of the
        // model's range: 150 between -4 and 4 gives 8.
        model?.setIndex(index)
    }

    /** Maps a 0..100 position onto one filter's parameters. */
    abstract class Model<T : GPUImageFilter>(protected val filter: T) {
        /**
         * Each model computes its values from the index alone and sets them on the filter it was
         * built with.
         */
        abstract fun setIndex(index: Int)

        /** For example, index 50 between -4 and 4 gives 0. */
        protected fun range(index: Int, start: Float, end: Float): Float = (end - start) * index / 100.0f + start

        /**
         * Integer form with truncating division: index 50 between 1 and 50 gives 49 * 50 / 100 =
         * 24, plus 1, so 25.
         */
        protected fun range(index: Int, start: Int, end: Int): Int = (end - start) * index / 100 + start
    }

    class Model1(filter: GPUImageSharpenFilter) : Model<GPUImageSharpenFilter>(filter) {
        /**
         * Sharpness runs from -4 to 4: 0 gives -4, 100 gives 4.
         */
        override fun setIndex(index: Int) = filter.setSharpness(range(index, -4.0f, 4.0f))
    }

    class Model2(filter: GPUImageSepiaToneFilter) : Model<GPUImageSepiaToneFilter>(filter) {
        /**
         * Intensity runs from 0 to 2, so 50 gives 1.0.
         */
        override fun setIndex(index: Int) = filter.setIntensity(range(index, 0.0f, 2.0f))
    }

    class Model3(filter: GPUImageContrastFilter) : Model<GPUImageContrastFilter>(filter) {
        /**
         * Contrast runs from 0 to 2: 25 gives 0.5, 75 gives 1.5.
         */
        override fun setIndex(index: Int) = filter.setContrast(range(index, 0.0f, 2.0f))
    }

    class Model4(filter: GPUImageGammaFilter) : Model<GPUImageGammaFilter>(filter) {
        /**
         * Gamma runs from 0 to 3, so index 0 sends a gamma of 0.
         */
        override fun setIndex(index: Int) = filter.setGamma(range(index, 0.0f, 3.0f))
    }

    class Model5(filter: GPUImageBrightnessFilter) : Model<GPUImageBrightnessFilter>(filter) {
        /**
         * Brightness runs from -1 to 1: 0 gives -1, 75 gives 0.5.
         */
        override fun setIndex(index: Int) = filter.setBrightness(range(index, -1.0f, 1.0f))
    }

    class Model6(filter: GPUImageSobelEdgeDetectionFilter) : Model<GPUImageSobelEdgeDetectionFilter>(filter) {
        /**
         * Line size runs from 0 to 5, so 20 gives 1.0.
         */
        override fun setIndex(index: Int) = filter.setLineSize(range(index, 0.0f, 5.0f))
    }

    class Model7(filter: GPUImageThresholdEdgeDetectionFilter) : Model<GPUImageThresholdEdgeDetectionFilter>(filter) {
        /**
         * The line size follows the index, while the threshold is fixed.
         */
        override fun setIndex(index: Int) {
            filter.setLineSize(range(index, 0.0f, 5.0f))
            // The threshold is set again on every call, so the filter always renders at 0.9
            // whatever value it held before.
            filter.setThreshold(0.9f)
        }
    }

    /** The kernel is fixed (an edge kernel); the position is not used. */
    class Model8(filter: GPUImage3x3ConvolutionFilter) : Model<GPUImage3x3ConvolutionFilter>(filter) {
        /**
         * The same nine values are passed on every call, so every slider position renders the same
         * image.
         */
        override fun setIndex(index: Int) = filter.setConvolutionKernel(
            floatArrayOf(-1.0f, 0.0f, 1.0f, -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 1.0f)
        )
    }

    class Model9(filter: GPUImageEmbossFilter) : Model<GPUImageEmbossFilter>(filter) {
        /**
         * Intensity runs from 0 to 4, so 25 gives 1.0.
         */
        override fun setIndex(index: Int) = filter.setIntensity(range(index, 0.0f, 4.0f))
    }

    class Model10(filter: GPUImage3x3TextureSamplingFilter) : Model<GPUImage3x3TextureSamplingFilter>(filter) {
        /**
         * Line size runs from 0 to 5, like the edge detection models.
         */
        override fun setIndex(index: Int) = filter.setLineSize(range(index, 0.0f, 5.0f))
    }

    class Model11(filter: GPUImageHueFilter) : Model<GPUImageHueFilter>(filter) {
        /**
         * Hue runs from 0 to 360, so 25 gives 90.0.
         */
        override fun setIndex(index: Int) = filter.setHue(range(index, 0.0f, 360.0f))
    }

    class Model12(filter: GPUImagePosterizeFilter) : Model<GPUImagePosterizeFilter>(filter) {
        /**
         * Uses the integer range: 0 gives 1 color level, 50 gives 25, 100 gives 50.
         */
        override fun setIndex(index: Int) = filter.setColorLevels(range(index, 1, 50))
    }

    class Model13(filter: GPUImagePixelationFilter) : Model<GPUImagePixelationFilter>(filter) {
        /**
         * Pixel size runs from 1 to 100: 0 gives 1.0, 50 gives 50.5.
         */
        override fun setIndex(index: Int) = filter.setPixel(range(index, 1.0f, 100.0f))
    }

    class Model14(filter: GPUImageSaturationFilter) : Model<GPUImageSaturationFilter>(filter) {
        /**
         * Saturation runs from 0 to 2, so 50 gives 1.0.
         */
        override fun setIndex(index: Int) = filter.setSaturation(range(index, 0.0f, 2.0f))
    }

    class Model15(filter: GPUImageExposureFilter) : Model<GPUImageExposureFilter>(filter) {
        /**
         * Exposure runs from -10 to 10, so 50 gives 0 and 60 gives 2.0.
         */
        override fun setIndex(index: Int) = filter.setExposure(range(index, -10.0f, 10.0f))
    }

    class Model16(filter: GPUImageHighlightShadowFilter) : Model<GPUImageHighlightShadowFilter>(filter) {
        /**
         * Shadows and highlights get the same value from one position.
         */
        override fun setIndex(index: Int) {
            // At 50 the shadows are set to 0.5.
            filter.setShadows(range(index, 0.0f, 1.0f))
            // At 50 the highlights are set to 0.5 too.
            filter.setHighlights(range(index, 0.0f, 1.0f))
        }
    }

    /**
     * Intensity runs from 0 to 1, so 40 gives 0.4.
     */
    class Model17(filter: GPUImageMonochromeFilter) : Model<GPUImageMonochromeFilter>(filter) {
        override fun setIndex(index: Int) = filter.setIntensity(range(index, 0.0f, 1.0f))
    }

    /**
     * Opacity runs from 0 to 1, so 0 sends an opacity of 0.
     */
    class Model18(filter: GPUImageOpacityFilter) : Model<GPUImageOpacityFilter>(filter) {
        override fun setIndex(index: Int) = filter.setOpacity(range(index, 0.0f, 1.0f))
    }

    /**
     * Only the red channel follows the position; green and blue keep their current values.
     */
    class Model19(filter: GPUImageRGBFilter) : Model<GPUImageRGBFilter>(filter) {
        override fun setIndex(index: Int) = filter.setRed(range(index, 0.0f, 1.0f))
    }

    class Model20(filter: GPUImageWhiteBalanceFilter) : Model<GPUImageWhiteBalanceFilter>(filter) {
        /**
         * Temperature runs from 2000 to 8000, so 50 gives 5000.0.
         */
        override fun setIndex(index: Int) = filter.setTemperature(range(index, 2000.0f, 8000.0f))
    }

    class Model21(filter: GPUImageVignetteFilter) : Model<GPUImageVignetteFilter>(filter) {
        /**
         * Only the vignette start moves; its end is left as the filter has it.
         */
        override fun setIndex(index: Int) = filter.setVignetteStart(range(index, 0.0f, 1.0f))
    }

    class Model22(filter: GPUImageLuminanceThresholdFilter) : Model<GPUImageLuminanceThresholdFilter>(filter) {
        /**
         * Threshold runs from 0 to 1, so 30 gives 0.3.
         */
        override fun setIndex(index: Int) = filter.setThreshold(range(index, 0.0f, 1.0f))
    }

    class Model23(filter: GPUImageDissolveBlendFilter) : Model<GPUImageDissolveBlendFilter>(filter) {
        /**
         * Mix runs from 0 to 1, so 50 gives 0.5.
         */
        override fun setIndex(index: Int) = filter.setMix(range(index, 0.0f, 1.0f))
    }

    class Model24(filter: GPUImageGaussianBlurFilter) : Model<GPUImageGaussianBlurFilter>(filter) {
        /**
         * Blur size runs from 0 to 1, so 100 gives 1.0.
         */
        override fun setIndex(index: Int) = filter.setBlurSize(range(index, 0.0f, 1.0f))
    }

    class Model25(filter: GPUImageCrosshatchFilter) : Model<GPUImageCrosshatchFilter>(filter) {
        /**
         * Spacing and line width scale together and stay in a 10 to 1 ratio.
         */
        override fun setIndex(index: Int) {
            // At 50 the spacing is 0.03.
            filter.setCrossHatchSpacing(range(index, 0.0f, 0.06f))
            // At 50 the line width is 0.003.
            filter.setLineWidth(range(index, 0.0f, 0.006f))
        }
    }

    class Model26(filter: GPUImageBulgeDistortionFilter) : Model<GPUImageBulgeDistortionFilter>(filter) {
        /**
         * One position moves both the radius and the scale.
         */
        override fun setIndex(index: Int) {
            // Radius runs from 0 to 1, so 50 gives 0.5.
            filter.setRadius(range(index, 0.0f, 1.0f))
            // Scale runs from -1 to 1, so 50 gives 0; low positions give negative scales.
            filter.setScale(range(index, -1.0f, 1.0f))
        }
    }

    class Model27(filter: GPUImageGlassSphereFilter) : Model<GPUImageGlassSphereFilter>(filter) {
        /**
         * Radius runs from 0 to 1, so 50 gives 0.5.
         */
        override fun setIndex(index: Int) = filter.setRadius(range(index, 0.0f, 1.0f))
    }

    class Model28(filter: GPUImageHazeFilter) : Model<GPUImageHazeFilter>(filter) {
        /**
         * Distance and slope share the position, so both pass through 0 together at 50.
         */
        override fun setIndex(index: Int) {
            // Distance runs from -0.3 to 0.3: 0 gives -0.3.
            filter.setDistance(range(index, -0.3f, 0.3f))
            // Slope runs from -0.3 to 0.3: 100 gives 0.3.
            filter.setSlope(range(index, -0.3f, 0.3f))
        }
    }

    class Model29(filter: GPUImageSphereRefractionFilter) : Model<GPUImageSphereRefractionFilter>(filter) {
        /**
         * Radius runs from 0 to 1, so 50 gives 0.5.
         */
        override fun setIndex(index: Int) = filter.setRadius(range(index, 0.0f, 1.0f))
    }

    class Model30(filter: GPUImageSwirlFilter) : Model<GPUImageSwirlFilter>(filter) {
        /**
         * Angle runs from 0 to 2, so 50 gives 1.0.
         */
        override fun setIndex(index: Int) = filter.setAngle(range(index, 0.0f, 2.0f))
    }

    /** Red, green and blue midtones move at full, half and a third of the position. */
    class Model31(filter: GPUImageColorBalanceFilter) : Model<GPUImageColorBalanceFilter>(filter) {
        /**
         * The index is divided in integers before range is applied: at 50 the channels get 50, 25
         * and 16, so the midtones are 0.5, 0.25 and 0.16.
         */
        override fun setIndex(index: Int) = filter.setMidtones(
            floatArrayOf(
                range(index, 0.0f, 1.0f),
                range(index / 2, 0.0f, 1.0f),
                range(index / 3, 0.0f, 1.0f)
            )
        )
    }

    class Model32(filter: GPUImageLevelsFilter) : Model<GPUImageLevelsFilter>(filter) {
        /**
         * Only the middle argument follows the position; the first and last are fixed at 0 and 1.
         */
        override fun setIndex(index: Int) = filter.setMin(0.0f, range(index, 0.0f, 1.0f), 1.0f)
    }

    class Model33(filter: GPUImageBilateralBlurFilter) : Model<GPUImageBilateralBlurFilter>(filter) {
        /**
         * The normalization factor runs from 0 to 15, so 20 gives 3.0.
         */
        override fun setIndex(index: Int) = filter.setDistanceNormalizationFactor(range(index, 0.0f, 15.0f))
    }

    /** Rotates the image about the z axis, a full turn at 100. */
    class Model34(filter: GPUImageTransformFilter) : Model<GPUImageTransformFilter>(filter) {
        /**
         * A new 16-float array is filled on each call, so no earlier rotation builds up.
         */
        override fun setIndex(index: Int) {
            val transform = FloatArray(16)
            // The angle is worked out in integer degrees before it becomes a float: 33 gives 11880
            // / 100 = 118, and 100 gives 360.
            Matrix.setRotateM(transform, 0, (360 * index / 100).toFloat(), 0f, 0f, 1.0f)
            // The filter receives the whole 4x4 matrix that setRotateM wrote into transform.
            filter.setTransform3D(transform)
        }
    }

    /**
     * Threshold runs from 0 to 1, so 50 gives 0.5.
     */
    class Model35(filter: GPUImageSolarizeFilter) : Model<GPUImageSolarizeFilter>(filter) {
        override fun setIndex(index: Int) = filter.setThreshold(range(index, 0.0f, 1.0f))
    }

    class Model36(filter: GPUImageVibranceFilter) : Model<GPUImageVibranceFilter>(filter) {
        /**
         * Vibrance runs from -1.2 to 1.2, so 50 gives 0 and 100 gives 1.2.
         */
        override fun setIndex(index: Int) = filter.setVibrance(range(index, -1.2f, 1.2f))
    }
}

/*
 * Applies one GPUImage filter to a bitmap and returns a new FilterItem that holds the filtered
 * bitmap. The filter is also matched by its class to a FilterState model, and that model receives
 * the item's index. Filter types that match no case get no state. The returned item copies the id,
 * name, filter and index from the input unchanged.
 */
package ape.filter.ui

import android.graphics.Bitmap
import app.chat.support.FilterState
import com.lansalix.ai.chat.ui.ape.filter.ApeFilterActivity
import jp.co.cyberagent.android.gpuimage.GPUImage

internal suspend fun ApeFilterActivity.filterImage(filterModel: FilterItem, bitmap: Bitmap?): FilterItem {
    // A new GPUImage instance is made on every call, so the parallel calls from setImage do not
    // share a processor.
    val processor = GPUImage(selfActivity).also { ip ->
        ip.setImage(bitmap)
        ip.setFilter(filterModel.filter)
    }
    // Each known filter class maps to its own FilterState model; any other type gives null.
    val filterState = when (val filter = filterModel.filter) {
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter -> FilterState.Model1(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter -> FilterState.Model2(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter -> FilterState.Model3(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter -> FilterState.Model4(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter -> FilterState.Model5(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter -> FilterState.Model6(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageThresholdEdgeDetectionFilter -> FilterState.Model7(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter -> FilterState.Model9(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3ConvolutionFilter -> FilterState.Model8(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImage3x3TextureSamplingFilter -> FilterState.Model10(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter -> FilterState.Model11(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter -> FilterState.Model12(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter -> FilterState.Model13(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter -> FilterState.Model14(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter -> FilterState.Model15(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter -> FilterState.Model16(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter -> FilterState.Model17(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageOpacityFilter -> FilterState.Model18(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter -> FilterState.Model19(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter -> FilterState.Model20(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter -> FilterState.Model21(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageLuminanceThresholdFilter -> FilterState.Model22(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageDissolveBlendFilter -> FilterState.Model23(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter -> FilterState.Model24(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter -> FilterState.Model25(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter -> FilterState.Model26(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageGlassSphereFilter -> FilterState.Model27(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter -> FilterState.Model28(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter -> FilterState.Model29(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter -> FilterState.Model30(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageColorBalanceFilter -> FilterState.Model31(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter -> FilterState.Model32(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageBilateralBlurFilter -> FilterState.Model33(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageTransformFilter -> FilterState.Model34(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter -> FilterState.Model35(filter)
        is jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter -> FilterState.Model36(filter)
        else -> null
    };
    // setIndex runs only for matched types, with the same index that is copied into the result.
    filterState?.setIndex(index = filterModel.index);
    // bitmapWithFilterApplied renders the image through the filter set above, so both setters must
    // run before it is read.
    return FilterItem(
        id = filterModel.id,
        name = filterModel.name,
        filter = filterModel.filter,
        value = processor.bitmapWithFilterApplied,
        index = filterModel.index
    );
}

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
        is ct.j0_2 -> FilterState.Model1(filter)
        is ct.i0_2 -> FilterState.Model2(filter)
        is ct.g_2 -> FilterState.Model3(filter)
        is ct.s_2 -> FilterState.Model4(filter)
        is ct.d_2 -> FilterState.Model5(filter)
        is ct.k0_2 -> FilterState.Model6(filter)
        is ct.p0_2 -> FilterState.Model7(filter)
        is ct.a_2 -> FilterState.Model8(filter)
        is ct.j_2 -> FilterState.Model9(filter)
        is ct.b_2 -> FilterState.Model10(filter)
        is ct.z_2 -> FilterState.Model11(filter)
        is ct.f0_2 -> FilterState.Model12(filter)
        is ct.e0_2 -> FilterState.Model13(filter)
        is ct.h0_2 -> FilterState.Model14(filter)
        is ct.k_2 -> FilterState.Model15(filter)
        is ct.y_2 -> FilterState.Model16(filter)
        is ct.c0_2 -> FilterState.Model17(filter)
        is ct.d0_2 -> FilterState.Model18(filter)
        is ct.g0_2 -> FilterState.Model19(filter)
        is ct.t0_2 -> FilterState.Model20(filter)
        is ct.s0_2 -> FilterState.Model21(filter)
        is ct.b0_2 -> FilterState.Model22(filter)
        is ct.i_2 -> FilterState.Model23(filter)
        is ct.u_2 -> FilterState.Model24(filter)
        is ct.h_2 -> FilterState.Model25(filter)
        is ct.e_2 -> FilterState.Model26(filter)
        is ct.v_2 -> FilterState.Model27(filter)
        is ct.x_2 -> FilterState.Model28(filter)
        is ct.n0_2 -> FilterState.Model29(filter)
        is ct.o0_2 -> FilterState.Model30(filter)
        is ct.f_2 -> FilterState.Model31(filter)
        is ct.a0_2 -> FilterState.Model32(filter)
        is ct.c_2 -> FilterState.Model33(filter)
        is ct.q0_2 -> FilterState.Model34(filter)
        is ct.m0_2 -> FilterState.Model35(filter)
        is ct.r0_2 -> FilterState.Model36(filter)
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

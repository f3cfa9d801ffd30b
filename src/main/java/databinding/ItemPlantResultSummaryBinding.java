/*
 * View binding that holds the views of item_plant_result_summary. Callers find the views and pass
 * them to the constructor; getRoot returns the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Holds references only: it inflates and looks up nothing, so each field is exactly the view its
 * creator passed in, and because every field is final it stays that view for the binding's life.
 */
public final class ItemPlantResultSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout cardPlantBanner;
    @NonNull
    public final IndicatorView indicator;
    @NonNull
    public final ImageView ivPlant;
    @NonNull
    public final LinearLayout layoutPlantTitle;
    @NonNull
    public final BannerViewPager plantBanner;
    @NonNull
    public final TextView tvAka;
    @NonNull
    public final TextView tvBotanical;
    @NonNull
    public final TextView tvTitle;

    public ItemPlantResultSummaryBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout cardPlantBanner, @NonNull IndicatorView indicator, @NonNull ImageView ivPlant, @NonNull LinearLayout layoutPlantTitle, @NonNull BannerViewPager plantBanner, @NonNull TextView tvAka, @NonNull TextView tvBotanical, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cardPlantBanner = cardPlantBanner;
        this.indicator = indicator;
        this.ivPlant = ivPlant;
        this.layoutPlantTitle = layoutPlantTitle;
        this.plantBanner = plantBanner;
        this.tvAka = tvAka;
        this.tvBotanical = tvBotanical;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

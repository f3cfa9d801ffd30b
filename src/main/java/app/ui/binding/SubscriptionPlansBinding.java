/*
 * Wraps an already inflated subscription-plans view in typed references. bind walks the tree from
 * the top: it finds each plan section's container under the root, then finds that section's
 * children under the container, and packs them into TrialPlanBinding, WeeklyPlanBinding and
 * YearlyPlanBinding before building the outer binding. Every lookup is mandatory, so the first
 * absent id stops binding with a NullPointerException that names it. Each container is also cast
 * to a fixed layout class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lansalix.ai.chat.assistant.robot.R;

import views.ViewLookup;
/** Subscription plans layout. */
public final class SubscriptionPlansBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it by casting the passed view, so bind must receive a
     * ConstraintLayout.
     */
    public final ConstraintLayout root;

    public final TextView bestOfferText;
    public final TrialPlanBinding trialSection;
    public final WeeklyPlanBinding weeklySection;
    public final YearlyPlanBinding yearlySection;

    /**
     * Parameter order differs from field order: trialSection comes before bestOfferText, and bind
     * passes its arguments in this order.
     */
    public SubscriptionPlansBinding(ConstraintLayout root, TrialPlanBinding trialSection,
                                    TextView bestOfferText, WeeklyPlanBinding weeklySection,
                                    YearlyPlanBinding yearlySection) {
        this.root = root;
        this.trialSection = trialSection;
        this.bestOfferText = bestOfferText;
        this.weeklySection = weeklySection;
        this.yearlySection = yearlySection;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Takes a view that is already inflated and inflates nothing. The shared local id is assigned
     * inside each lookup call, so when a check fails it still holds the id just searched and the
     * error names that view rather than an earlier one.
     */
    public static SubscriptionPlansBinding bind(View rootView) {
        int id;

        View trialView = ViewLookup.findChildById(id = R.id.trial, rootView);
        if (trialView == null) {
            throw missingId(rootView, id);
        }
        // Searched under trialView, not rootView, so the switch must sit inside the trial
        // container. A failure is reported through trialView's resources.
        SwitchCompat trialSwitch = (SwitchCompat) ViewLookup.findChildById(id = R.id.switchTrial, trialView);
        if (trialSwitch == null) {
            throw missingId(trialView, id);
        }
        TextView trialTitle = (TextView) ViewLookup.findChildById(id = R.id.tvTrial, trialView);
        if (trialTitle == null) {
            throw missingId(trialView, id);
        }
        // The cast to LinearLayout throws ClassCastException if the trial container is any other
        // class. The weekly and yearly containers below are cast to ConstraintLayout in the same
        // way.
        TrialPlanBinding trialSection = new TrialPlanBinding(
                (LinearLayout) trialView,
                trialSwitch,
                trialTitle
        );

        TextView bestOfferText = (TextView) ViewLookup.findChildById(id = R.id.tvBestOffer, rootView);
        if (bestOfferText == null) {
            throw missingId(rootView, id);
        }

        View weeklyView = ViewLookup.findChildById(id = R.id.weekly, rootView);
        if (weeklyView == null) {
            throw missingId(rootView, id);
        }
        // R.id.tvPerWeek is looked up here and again in the yearly section. Each search starts at
        // its own section container, so weeklyPerWeek and yearlyPerWeek come from separate
        // subtrees.
        TextView weeklyPerWeek = (TextView) ViewLookup.findChildById(id = R.id.tvPerWeek, weeklyView);
        if (weeklyPerWeek == null) {
            throw missingId(weeklyView, id);
        }
        TextView weeklyPrice = (TextView) ViewLookup.findChildById(id = R.id.tvWeekPrice, weeklyView);
        if (weeklyPrice == null) {
            throw missingId(weeklyView, id);
        }
        TextView weeklyNote = (TextView) ViewLookup.findChildById(id = R.id.tvWeeklyAndTrial, weeklyView);
        if (weeklyNote == null) {
            throw missingId(weeklyView, id);
        }
        WeeklyPlanBinding weeklySection = new WeeklyPlanBinding(
                (ConstraintLayout) weeklyView,
                weeklyPerWeek,
                weeklyPrice,
                weeklyNote
        );

        View yearlyView = ViewLookup.findChildById(id = R.id.yearly, rootView);
        if (yearlyView == null) {
            throw missingId(rootView, id);
        }
        TextView yearlyPerWeek = (TextView) ViewLookup.findChildById(id = R.id.tvPerWeek, yearlyView);
        if (yearlyPerWeek == null) {
            throw missingId(yearlyView, id);
        }
        TextView yearlyPerWeekPrice = (TextView) ViewLookup.findChildById(id = R.id.tvPerWeekPrice, yearlyView);
        if (yearlyPerWeekPrice == null) {
            throw missingId(yearlyView, id);
        }
        TextView yearlyPrice = (TextView) ViewLookup.findChildById(id = R.id.tvYearPrice, yearlyView);
        if (yearlyPrice == null) {
            throw missingId(yearlyView, id);
        }
        TextView yearlyTitle = (TextView) ViewLookup.findChildById(id = R.id.tvYearly, yearlyView);
        if (yearlyTitle == null) {
            throw missingId(yearlyView, id);
        }
        YearlyPlanBinding yearlySection = new YearlyPlanBinding(
                (ConstraintLayout) yearlyView,
                yearlyPerWeek,
                yearlyPerWeekPrice,
                yearlyPrice,
                yearlyTitle
        );

        return new SubscriptionPlansBinding(
                (ConstraintLayout) rootView,
                trialSection,
                bestOfferText,
                weeklySection,
                yearlySection
        );
    }

    /**
     * Turns the id into its full resource name through the given view's resources, giving a
     * message of the form package:id/tvBestOffer. The exception is returned, and each caller
     * throws it.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}

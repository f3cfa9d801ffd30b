/*
 * Turns the subscription billing layout into a typed holder of its views. The static inflate
 * method builds the layout with no parent, then checks every required child in a fixed order. It
 * checks the nested bottom terms section first, wrapping it in its own TermsBinding, and then the
 * remaining children of the root. The first lookup that comes back null stops the chain, and that
 * view's id becomes the resource name in the NullPointerException message. The constructor runs
 * only when every lookup succeeds, so each public field of a returned instance is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;

import com.lansalix.ai.chat.assistant.robot.R;

import androidx.viewbinding.ViewBinding;
import views.ViewFinder;

/**
 * Every field is final and set once by the constructor, so an instance never changes after inflate
 * returns it.
 */
public final class SubscriptionBillingBinding implements ViewBinding {
  /**
   * The top view created by inflate; getRoot returns this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built inside inflate from the bottom_content child and its own children, before any other
   * root-level view is checked.
   */
  @NonNull
  public final BillingTermsBinding bottomContent;

  /**
   * The first root-level view checked after the bottom section, so a missing cl_purchase is the
   * first such error inflate can report.
   */
  @NonNull
  public final ConstraintLayout clPurchase;

  /**
   * Cast to ImageView in inflate, so a different widget under close_iv fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView closeIv;

  /**
   * Only the reference is held; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * The week, year and one-purchase containers are each bound from their own id and cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout onePurchaseCategory;

  @NonNull
  public final TextView onePurchasePrice;

  /**
   * Bound from restore_tv and cast to TextView; like the other fields here it is only a reference,
   * with no listener attached in this class.
   */
  @NonNull
  public final TextView restoreTv;

  /**
   * subLifetimeFeature and subLifetimeImg are checked back to back, right after the four check
   * images, so a missing sub_lifetime_feature is reported before sub_lifetime_img.
   */
  @NonNull
  public final TextView subLifetimeFeature;

  @NonNull
  public final ImageView subLifetimeImg;

  /**
   * The week group is checked as subWeekCategory, sub_week_feature, sub_week_one and sub_week_tv.
   * The year group follows in the same pattern, ending with subYearOnlyWeekTv and sub_year_tv.
   */
  @NonNull
  public final ConstraintLayout subWeekCategory;

  @NonNull
  public final TextView subWeekFeature;

  @NonNull
  public final TextView subWeekOne;

  @NonNull
  public final TextView subWeekTv;

  @NonNull
  public final ConstraintLayout subYearCategory;

  @NonNull
  public final TextView subYearFeature;

  @NonNull
  public final TextView subYearOne;

  @NonNull
  public final TextView subYearOnlyWeekTv;

  @NonNull
  public final TextView subYearTv;

  /**
   * Typed only as View because inflate does not cast the text_view lookup, so any widget type is
   * accepted there.
   */
  @NonNull
  public final View textView;

  /**
   * inflate checks tvLifetime, tvWeek and then tvYear in that order, so if several are missing the
   * error names the earliest.
   */
  @NonNull
  public final TextView tvLifetime;

  @NonNull
  public final TextView tvWeek;

  /**
   * view1, view3 and view4 are kept as plain View, taken from ids of the same names without any
   * cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  public SubscriptionBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillingTermsBinding bottomContent, @NonNull ConstraintLayout clPurchase,
      @NonNull ImageView closeIv, @NonNull PlayerView exoPlayerView,
      @NonNull ConstraintLayout onePurchaseCategory,
      @NonNull TextView onePurchasePrice, @NonNull TextView restoreTv,
      @NonNull TextView subLifetimeFeature, @NonNull ImageView subLifetimeImg,
      @NonNull ConstraintLayout subWeekCategory, @NonNull TextView subWeekFeature,
      @NonNull TextView subWeekOne, @NonNull TextView subWeekTv,
      @NonNull ConstraintLayout subYearCategory, @NonNull TextView subYearFeature,
      @NonNull TextView subYearOne, @NonNull TextView subYearOnlyWeekTv,
      @NonNull TextView subYearTv, @NonNull View textView, @NonNull TextView tvLifetime,
      @NonNull TextView tvWeek, @NonNull View view1,
      @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.bottomContent = bottomContent;
    this.clPurchase = clPurchase;
    this.closeIv = closeIv;
    this.exoPlayerView = exoPlayerView;
    this.onePurchaseCategory = onePurchaseCategory;
    this.onePurchasePrice = onePurchasePrice;
    this.restoreTv = restoreTv;
    this.subLifetimeFeature = subLifetimeFeature;
    this.subLifetimeImg = subLifetimeImg;
    this.subWeekCategory = subWeekCategory;
    this.subWeekFeature = subWeekFeature;
    this.subWeekOne = subWeekOne;
    this.subWeekTv = subWeekTv;
    this.subYearCategory = subYearCategory;
    this.subYearFeature = subYearFeature;
    this.subYearOne = subYearOne;
    this.subYearOnlyWeekTv = subYearOnlyWeekTv;
    this.subYearTv = subYearTv;
    this.textView = textView;
    this.tvLifetime = tvLifetime;
    this.tvWeek = tvWeek;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Satisfies ViewBinding by returning the root passed to the constructor, never a new view.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first missing view in the lookup order, or
   * ClassCastException if a found view is not of the type it is cast to. It never returns a partly
   * filled binding.
   */
  @NonNull
  public static SubscriptionBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, and the root's own layout_
    // attributes are not applied until a caller adds it to a parent.
    View rootView = inflater.inflate(R.layout.activity_water_color_billing, null, false);
    // id always holds the id of the latest root-level lookup, so whichever lookup returns null,
    // the throw reached afterwards names that exact view.
    int id = R.id.bottom_content;
    View clBottom = ViewFinder.findChildViewById(id, rootView);
    if (clBottom != null) {
      // The bottom content is bound first; a missing child there is reported against that view.
      int bottomId = R.id.guideline;
      // The guideline and layoutTerms must exist for inflation to continue, even though neither is
      // passed to TermsBinding.
      Guideline guideline = (Guideline)ViewFinder.findChildViewById(bottomId, clBottom);
      if (guideline != null) {
        bottomId = R.id.layoutTerms;
        LinearLayout layoutTerms = (LinearLayout)ViewFinder.findChildViewById(bottomId, clBottom);
        if (layoutTerms != null) {
          bottomId = R.id.light_iv;
          // light_iv is the first child passed to TermsBinding; lookups continue through
          // privacy_tv, sub_auto_renew_tv, sub_btn_try, sub_try_card and terms_tv.
          ImageView lightIv = (ImageView)ViewFinder.findChildViewById(bottomId, clBottom);
          if (lightIv != null) {
            bottomId = R.id.privacy_tv;
            TextView privacyTv = (TextView)ViewFinder.findChildViewById(bottomId, clBottom);
            if (privacyTv != null) {
              bottomId = R.id.sub_auto_renew_tv;
              TextView subAutoRenewTv = (TextView)ViewFinder.findChildViewById(bottomId, clBottom);
              if (subAutoRenewTv != null) {
                bottomId = R.id.sub_btn_try;
                TextView subBtnTry = (TextView)ViewFinder.findChildViewById(bottomId, clBottom);
                if (subBtnTry != null) {
                  bottomId = R.id.sub_try_card;
                  CardView subTryCard = (CardView)ViewFinder.findChildViewById(bottomId, clBottom);
                  if (subTryCard != null) {
                    bottomId = R.id.terms_tv;
                    TextView termsTv = (TextView)ViewFinder.findChildViewById(bottomId, clBottom);
                    if (termsTv != null) {
                      // TermsBinding gets the section root cast to ConstraintLayout plus six of
                      // its children; the cast throws ClassCastException if bottom_content is
                      // another view type.
                      BillingTermsBinding bottomBinding = new BillingTermsBinding((ConstraintLayout) clBottom, lightIv, privacyTv, subAutoRenewTv, subBtnTry, subTryCard, termsTv);
                      // From here lookups return to the root, and any null result falls through to
                      // the first throw below, which reports through id.
                      id = R.id.cl_purchase;
                      ConstraintLayout clPurchase = (ConstraintLayout)ViewFinder.findChildViewById(id, rootView);
                      if (clPurchase != null) {
                        id = R.id.close_iv;
                        ImageView closeIv = (ImageView)ViewFinder.findChildViewById(id, rootView);
                        if (closeIv != null) {
                          id = R.id.exoPlayerView;
                          // Cast to the media3 PlayerView, so the layout must declare that class
                          // under exoPlayerView.
                          PlayerView exoPlayerView = (PlayerView)ViewFinder.findChildViewById(id, rootView);
                          if (exoPlayerView != null) {
                            id = R.id.feature;
                            // feature and featureGuideline are required to be present, but the
                            // binding keeps no field for either.
                            ConstraintLayout feature = (ConstraintLayout)ViewFinder.findChildViewById(id, rootView);
                            if (feature != null) {
                              id = R.id.featureGuideline;
                              Guideline featureGuideline = (Guideline)ViewFinder.findChildViewById(id, rootView);
                              if (featureGuideline != null) {
                                id = R.id.onePurchaseCategory;
                                ConstraintLayout onePurchaseCategory = (ConstraintLayout)ViewFinder.findChildViewById(id, rootView);
                                if (onePurchaseCategory != null) {
                                  id = R.id.onePurchasePrice;
                                  TextView onePurchasePrice = (TextView)ViewFinder.findChildViewById(id, rootView);
                                  if (onePurchasePrice != null) {
                                    id = R.id.restore_tv;
                                    TextView restoreTv = (TextView)ViewFinder.findChildViewById(id, rootView);
                                    if (restoreTv != null) {
                                      // The four check images are looked up from sub_check_iv
                                      // through sub_check_iv3 and are likewise not stored; the
                                      // first missing one is named in the error.
                                      id = R.id.sub_check_iv;
                                      ImageView subCheckIv = (ImageView)ViewFinder.findChildViewById(id, rootView);
                                      if (subCheckIv != null) {
                                        id = R.id.sub_check_iv1;
                                        ImageView subCheckIv1 = (ImageView)ViewFinder.findChildViewById(id, rootView);
                                        if (subCheckIv1 != null) {
                                          id = R.id.sub_check_iv2;
                                          ImageView subCheckIv2 = (ImageView)ViewFinder.findChildViewById(id, rootView);
                                          if (subCheckIv2 != null) {
                                            id = R.id.sub_check_iv3;
                                            ImageView subCheckIv3 = (ImageView)ViewFinder.findChildViewById(id, rootView);
                                            if (subCheckIv3 != null) {
                                              id = R.id.sub_lifetime_feature;
                                              TextView subLifetimeFeature = (TextView)ViewFinder.findChildViewById(id, rootView);
                                              if (subLifetimeFeature != null) {
                                                id = R.id.sub_lifetime_img;
                                                ImageView subLifetimeImg = (ImageView)ViewFinder.findChildViewById(id, rootView);
                                                if (subLifetimeImg != null) {
                                                  id = R.id.subWeekCategory;
                                                  ConstraintLayout subWeekCategory = (ConstraintLayout)ViewFinder.findChildViewById(id, rootView);
                                                  if (subWeekCategory != null) {
                                                    id = R.id.sub_week_feature;
                                                    TextView subWeekFeature = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                    if (subWeekFeature != null) {
                                                      id = R.id.sub_week_one;
                                                      TextView subWeekOne = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                      if (subWeekOne != null) {
                                                        id = R.id.sub_week_tv;
                                                        TextView subWeekTv = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                        if (subWeekTv != null) {
                                                          id = R.id.subYearCategory;
                                                          ConstraintLayout subYearCategory = (ConstraintLayout)ViewFinder.findChildViewById(id, rootView);
                                                          if (subYearCategory != null) {
                                                            id = R.id.sub_year_feature;
                                                            TextView subYearFeature = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                            if (subYearFeature != null) {
                                                              id = R.id.sub_year_one;
                                                              TextView subYearOne = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                              if (subYearOne != null) {
                                                                id = R.id.subYearOnlyWeekTv;
                                                                TextView subYearOnlyWeekTv = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                                if (subYearOnlyWeekTv != null) {
                                                                  id = R.id.sub_year_tv;
                                                                  TextView subYearTv = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                                  if (subYearTv != null) {
                                                                    id = R.id.text_view;
                                                                    View textView = ViewFinder.findChildViewById(id, rootView);
                                                                    if (textView != null) {
                                                                      id = R.id.tvLifetime;
                                                                      TextView tvLifetime = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                                      if (tvLifetime != null) {
                                                                        id = R.id.tvWeek;
                                                                        TextView tvWeek = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                                        if (tvWeek != null) {
                                                                          // tvYear is required like its neighbours but is not
                                                                          // handed to the constructor.
                                                                          id = R.id.tvYear;
                                                                          TextView tvYear = (TextView)ViewFinder.findChildViewById(id, rootView);
                                                                          if (tvYear != null) {
                                                                            id = R.id.view1;
                                                                            View view1 = ViewFinder.findChildViewById(id, rootView);
                                                                            if (view1 != null) {
                                                                              id = R.id.view3;
                                                                              View view3 = ViewFinder.findChildViewById(id, rootView);
                                                                              if (view3 != null) {
                                                                                id = R.id.view4;
                                                                                View view4 = ViewFinder.findChildViewById(id, rootView);
                                                                                if (view4 != null) {
                                                                                  // Reached only when all lookups are non-null; the
                                                                                  // root cast expects the layout's top element to be a
                                                                                  // ConstraintLayout.
                                                                                  return new SubscriptionBillingBinding((ConstraintLayout) rootView, bottomBinding, clPurchase, closeIv, exoPlayerView, onePurchaseCategory, onePurchasePrice, restoreTv, subLifetimeFeature, subLifetimeImg, subWeekCategory, subWeekFeature, subWeekOne, subWeekTv, subYearCategory, subYearFeature, subYearOne, subYearOnlyWeekTv, subYearTv, textView, tvLifetime, tvWeek, view1, view3, view4);
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                      // Handles a missing root-level view after the bottom section was bound.
                      // Example: if closeIv is null, id is R.id.close_iv, so the message ends with
                      // its full resource name in the package:id/close_iv form.
                      String resourceName = rootView.getResources().getResourceName(id);
                      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Handles a failure inside the bottom section; bottomId is resolved through clBottom's
      // resources and names the child whose lookup came back null. Example: if lightIv is null,
      // bottomId is R.id.light_iv and the message names light_iv, even though id still holds
      // bottom_content.
      String bottomResourceName = clBottom.getResources().getResourceName(bottomId);
      throw new NullPointerException("Missing required view with ID: ".concat(bottomResourceName));
    }
    // Reached only when bottom_content itself is missing, since every later failure throws
    // earlier; id still equals R.id.bottom_content here.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

}

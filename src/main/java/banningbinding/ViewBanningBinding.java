/*
 * Binds the view_banning layout's root and ten children to typed fields, so the banning screen can
 * read them without lookups of its own. The one-argument inflate passes a null parent with
 * attachToParent false, and the three-argument inflate builds the layout and hands its root to
 * bind. bind looks up each child by id and throws at the first one missing. Only after all of them
 * are found does it bind the nested shimmer layout, so a built binding never holds a null field.
 */
package banningbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import cab.snapp.banning.impl.units.banning.BanningView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.timer.TallanoTimer;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout view_banning that the banning screen reads. */
public final class ViewBanningBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as the BanningView that the layout's root
   * must be.
   */
  @NonNull
  private final BanningView rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final MaterialButton ctaButton;

  /**
   * A nested binding rather than a view: ViewBanningShimmerBinding wraps the shimmer layout's
   * root.
   */
  @NonNull
  public final ViewBanningShimmerBinding layoutShimmer;

  /**
   * A ConstraintLayout Group, which the library uses to set the visibility of all the views it
   * references at once.
   */
  @NonNull
  public final Group layoutBanning;

  @NonNull
  public final AppCompatImageView illusImageView;

  @NonNull
  public final MaterialTextView banningTitleTextView;

  @NonNull
  public final MaterialTextView banningContentTitleTextView;

  @NonNull
  public final MaterialTextView banningDescriptionTextView;

  @NonNull
  public final MaterialTextView banningRemainedDaysTextView;

  @NonNull
  public final TallanoTimer banningTimer;

  private ViewBanningBinding(@NonNull BanningView rootView, @NonNull AppCompatImageView closeButton, @NonNull MaterialButton ctaButton, @NonNull ViewBanningShimmerBinding layoutShimmer, @NonNull Group layoutBanning, @NonNull AppCompatImageView illusImageView, @NonNull MaterialTextView banningTitleTextView, @NonNull MaterialTextView banningContentTitleTextView, @NonNull MaterialTextView banningDescriptionTextView, @NonNull MaterialTextView banningRemainedDaysTextView, @NonNull TallanoTimer banningTimer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.layoutShimmer = layoutShimmer;
    this.layoutBanning = layoutBanning;
    this.illusImageView = illusImageView;
    this.banningTitleTextView = banningTitleTextView;
    this.banningContentTitleTextView = banningContentTitleTextView;
    this.banningDescriptionTextView = banningDescriptionTextView;
    this.banningRemainedDaysTextView = banningRemainedDaysTextView;
    this.banningTimer = banningTimer;
  }

  @Override
  @NonNull
  public BanningView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBanningBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and attachToParent is false so
    // nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBanningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps inflate from adding the root, so it is added only once below when
    // asked. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_banning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBanningBinding bind(@NonNull View rootView) {
    // findViewById searches rootView and all its descendants and returns the first view with the
    // id.
    AppCompatImageView closeButton = rootView.findViewById(R.id.close_button);
    if (closeButton == null) {
      // getResourceName turns the int id into its resource name, so the message names the view
      // that is absent.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.close_button));
    }
    MaterialButton ctaButton = rootView.findViewById(R.id.cta_button);
    if (ctaButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.cta_button));
    }
    // Fetched as a plain View because its binding is built from it only after every other lookup
    // has passed.
    View layoutShimmerView = rootView.findViewById(R.id.layout_shimmer);
    if (layoutShimmerView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_shimmer));
    }
    Group layoutBanning = rootView.findViewById(R.id.layout_banning);
    if (layoutBanning == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.layout_banning));
    }
    AppCompatImageView illusImageView = rootView.findViewById(R.id.illus_image_view);
    if (illusImageView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.illus_image_view));
    }
    MaterialTextView banningTitleTextView = rootView.findViewById(R.id.banning_title_text_view);
    if (banningTitleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banning_title_text_view));
    }
    MaterialTextView banningContentTitleTextView = rootView.findViewById(R.id.banning_content_title_text_view);
    if (banningContentTitleTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banning_content_title_text_view));
    }
    MaterialTextView banningDescriptionTextView = rootView.findViewById(R.id.banning_description_text_view);
    if (banningDescriptionTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banning_description_text_view));
    }
    MaterialTextView banningRemainedDaysTextView = rootView.findViewById(R.id.banning_remained_days_text_view);
    if (banningRemainedDaysTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banning_remained_days_text_view));
    }
    TallanoTimer banningTimer = rootView.findViewById(R.id.banning_timer);
    if (banningTimer == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.banning_timer));
    }
    // ViewBanningShimmerBinding.bind casts this view to LinearLayout, so the nested layout's root
    // must be one.
    ViewBanningShimmerBinding layoutShimmer = ViewBanningShimmerBinding.bind(layoutShimmerView);
    // The cast fails with ClassCastException unless the layout's root is a BanningView.
    return new ViewBanningBinding((BanningView) rootView, closeButton, ctaButton, layoutShimmer, layoutBanning, illusImageView, banningTitleTextView, banningContentTitleTextView, banningDescriptionTextView, banningRemainedDaysTextView, banningTimer);
  }
}

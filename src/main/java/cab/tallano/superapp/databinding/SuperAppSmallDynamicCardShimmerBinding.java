/*
 * Holds references to six placeholder views and their FrameLayout root. Calls flow from either
 * inflate overload into bind, which resolves the IDs in a fixed order. It builds the holder only
 * when all six are present, and otherwise throws NullPointerException naming the first missing ID.
 * The children are typed as plain View, so any widget class satisfies the lookup.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

/**
 * The class provides interface to inflate, getRoot and bind the binding specific view
 */
public final class SuperAppSmallDynamicCardShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View ivImage;

  @NonNull
  public final View tvBottomStartText;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvTopEndText;

  @NonNull
  public final View tvTopStartText;

  @NonNull
  public final View viewBottomDivider;

  public SuperAppSmallDynamicCardShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull View ivImage, @NonNull View tvBottomStartText, @NonNull View tvTitle,
      @NonNull View tvTopEndText, @NonNull View tvTopStartText, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvBottomStartText = tvBottomStartText;
    this.tvTitle = tvTitle;
    this.tvTopEndText = tvTopEndText;
    this.tvTopStartText = tvTopStartText;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppSmallDynamicCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppSmallDynamicCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value while the parent still
    // supplies layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.super_app_small_dynamic_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppSmallDynamicCardShimmerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      // Order decides which ID is reported. If iv_image is present but tv_bottom_start_text and
      // tv_title are both missing, the break happens at tv_bottom_start_text and later IDs are
      // never checked.
      id = R.id.iv_image;
      View ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_start_text;
      View tvBottomStartText = rootView.findViewById(id);
      if (tvBottomStartText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      View tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_end_text;
      View tvTopEndText = rootView.findViewById(id);
      if (tvTopEndText == null) {
        break missingId;
      }

      id = R.id.tv_top_start_text;
      View tvTopStartText = rootView.findViewById(id);
      if (tvTopStartText == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new SuperAppSmallDynamicCardShimmerBinding((FrameLayout) rootView, ivImage,
          tvBottomStartText, tvTitle, tvTopEndText, tvTopStartText, viewBottomDivider);
    }
    // The integer ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

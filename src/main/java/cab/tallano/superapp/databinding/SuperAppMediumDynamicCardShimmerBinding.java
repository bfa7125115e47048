/*
 * Gives typed access to eight placeholder views under a FrameLayout root. The children are typed
 * as plain View, so bind accepts any widget class for them. inflate inflates the layout and
 * optionally attaches it, then hands the root to bind. bind resolves every ID in a fixed order and
 * constructs the holder, whose fields are final, only once all of them are found.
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
public final class SuperAppMediumDynamicCardShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final View tvBottomEndText;

  @NonNull
  public final View tvBottomStartText;

  @NonNull
  public final View tvSubtitle;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvTopEndText;

  @NonNull
  public final View tvTopStartText;

  @NonNull
  public final View viewBottomDivider;

  public SuperAppMediumDynamicCardShimmerBinding(@NonNull FrameLayout rootView, @NonNull View ivIcon,
      @NonNull View tvBottomEndText, @NonNull View tvBottomStartText, @NonNull View tvSubtitle,
      @NonNull View tvTitle, @NonNull View tvTopEndText, @NonNull View tvTopStartText,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvBottomEndText = tvBottomEndText;
    this.tvBottomStartText = tvBottomStartText;
    this.tvSubtitle = tvSubtitle;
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
  public static SuperAppMediumDynamicCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppMediumDynamicCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.super_app_medium_dynamic_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppMediumDynamicCardShimmerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      // IDs are checked top to bottom and the first missing one ends the search. If both
      // tv_subtitle and tv_title were absent, id still holds R.id.tv_subtitle when control breaks
      // out, so only that name is reported.
      id = R.id.iv_icon;
      View ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom_end_text;
      View tvBottomEndText = rootView.findViewById(id);
      if (tvBottomEndText == null) {
        break missingId;
      }

      id = R.id.tv_bottom_start_text;
      View tvBottomStartText = rootView.findViewById(id);
      if (tvBottomStartText == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      View tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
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

      // Reached only when all eight lookups succeed. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new SuperAppMediumDynamicCardShimmerBinding((FrameLayout) rootView, ivIcon,
          tvBottomEndText, tvBottomStartText, tvSubtitle, tvTitle, tvTopEndText, tvTopStartText,
          viewBottomDivider);
    }
    // getResourceName turns the integer ID into its full resource name, so the message ends with
    // the entry, for example id/view_bottom_divider, instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the big dynamic card shimmer layout, a FrameLayout root, and exposes ten of its child
 * views as final fields. inflate builds the view tree from
 * R.layout.super_app_big_dynamic_card_shimmer and hands it to bind. bind finds every required
 * child by id and either returns a binding holding them all or throws, naming the first id it
 * could not find. The fields are set once in the constructor and never change.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

public final class SuperAppBigDynamicCardShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final View ivImage;

  @NonNull
  public final View tvBottomEndText;

  @NonNull
  public final View tvBottomStartText;

  @NonNull
  public final View tvRates;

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

  /**
   * Takes views already located by bind; it performs no lookup or check of its own.
   */
  public SuperAppBigDynamicCardShimmerBinding(@NonNull FrameLayout rootView, @NonNull View ivIcon,
      @NonNull View ivImage, @NonNull View tvBottomEndText, @NonNull View tvBottomStartText,
      @NonNull View tvRates, @NonNull View tvSubtitle, @NonNull View tvTitle,
      @NonNull View tvTopEndText, @NonNull View tvTopStartText, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvBottomEndText = tvBottomEndText;
    this.tvBottomStartText = tvBottomStartText;
    this.tvRates = tvRates;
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
  public static SuperAppBigDynamicCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppBigDynamicCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the parent only supplies layout params; attaching
    // happens just below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_big_dynamic_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppBigDynamicCardShimmerBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the constructor;
    // lookups run in field order, so if iv_icon is found but iv_image is not, the message names
    // iv_image.
    missingId: {
      id = R.id.iv_icon;
      View ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      View ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_rates;
      View tvRates = rootView.findViewById(id);
      if (tvRates == null) {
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

      // The cast requires the root view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new SuperAppBigDynamicCardShimmerBinding((FrameLayout) rootView, ivIcon, ivImage,
          tvBottomEndText, tvBottomStartText, tvRates, tvSubtitle, tvTitle, tvTopEndText,
          tvTopStartText, viewBottomDivider);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

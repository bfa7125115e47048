/*
 * Binds the superapp_big_dynamic_card layout to typed references for its root and ten child views,
 * so callers read card parts from fields instead of repeated lookups. An instance is built either
 * through inflate, which inflates the layout and passes the root to bind, or through bind on a
 * view that is already inflated. bind resolves every ID before calling the constructor, so an
 * instance built that way never holds a null field. A missing child stops binding with a
 * NullPointerException that names the first absent ID.
 */
package cab.tallano.snappuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.R;

import com.google.android.material.textview.MaterialTextView;

public final class SuperappBigDynamicCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDynamicCardIcon;

  @NonNull
  public final AppCompatImageView ivDynamicCardImage;

  @NonNull
  public final MaterialTextView tvDynamicCardBottomEndText;

  @NonNull
  public final MaterialTextView tvDynamicCardBottomStartText;

  @NonNull
  public final MaterialTextView tvDynamicCardRates;

  @NonNull
  public final MaterialTextView tvDynamicCardSubtitle;

  @NonNull
  public final MaterialTextView tvDynamicCardTitle;

  @NonNull
  public final MaterialTextView tvDynamicCardTopEndText;

  @NonNull
  public final MaterialTextView tvDynamicCardTopStartText;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Stores the references as given, with no checks; only bind guarantees that they were all found
   * under the same root.
   */
  public SuperappBigDynamicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDynamicCardIcon, @NonNull AppCompatImageView ivDynamicCardImage,
      @NonNull MaterialTextView tvDynamicCardBottomEndText,
      @NonNull MaterialTextView tvDynamicCardBottomStartText,
      @NonNull MaterialTextView tvDynamicCardRates, @NonNull MaterialTextView tvDynamicCardSubtitle,
      @NonNull MaterialTextView tvDynamicCardTitle,
      @NonNull MaterialTextView tvDynamicCardTopEndText,
      @NonNull MaterialTextView tvDynamicCardTopStartText, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivDynamicCardIcon = ivDynamicCardIcon;
    this.ivDynamicCardImage = ivDynamicCardImage;
    this.tvDynamicCardBottomEndText = tvDynamicCardBottomEndText;
    this.tvDynamicCardBottomStartText = tvDynamicCardBottomStartText;
    this.tvDynamicCardRates = tvDynamicCardRates;
    this.tvDynamicCardSubtitle = tvDynamicCardSubtitle;
    this.tvDynamicCardTitle = tvDynamicCardTitle;
    this.tvDynamicCardTopEndText = tvDynamicCardTopEndText;
    this.tvDynamicCardTopStartText = tvDynamicCardTopStartText;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperappBigDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false applies no parent layout params to the root and leaves it
    // unattached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperappBigDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root rather than the
    // parent, while a non-null parent still supplies the root's LayoutParams; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.superapp_big_dynamic_card, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperappBigDynamicCardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break; every step assigns it
    // before the lookup, so after a break it holds exactly the ID that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. For example, if only
      // tv_dynamic_card_rates is absent, the icon, the image and both bottom texts resolve, id
      // becomes R.id.tv_dynamic_card_rates, and the break skips the remaining lookups.
      id = R.id.iv_dynamic_card_icon;
      // A view that has this ID but a different class fails here with ClassCastException instead
      // of being reported as missing.
      AppCompatImageView ivDynamicCardIcon = rootView.findViewById(id);
      if (ivDynamicCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_card_image;
      AppCompatImageView ivDynamicCardImage = rootView.findViewById(id);
      if (ivDynamicCardImage == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_card_bottom_end_text;
      MaterialTextView tvDynamicCardBottomEndText = rootView.findViewById(id);
      if (tvDynamicCardBottomEndText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_card_bottom_start_text;
      MaterialTextView tvDynamicCardBottomStartText = rootView.findViewById(id);
      if (tvDynamicCardBottomStartText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_card_rates;
      MaterialTextView tvDynamicCardRates = rootView.findViewById(id);
      if (tvDynamicCardRates == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_card_subtitle;
      MaterialTextView tvDynamicCardSubtitle = rootView.findViewById(id);
      if (tvDynamicCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_card_title;
      MaterialTextView tvDynamicCardTitle = rootView.findViewById(id);
      if (tvDynamicCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_card_top_end_text;
      MaterialTextView tvDynamicCardTopEndText = rootView.findViewById(id);
      if (tvDynamicCardTopEndText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_card_top_start_text;
      MaterialTextView tvDynamicCardTopStartText = rootView.findViewById(id);
      if (tvDynamicCardTopStartText == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = rootView.findViewById(id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new SuperappBigDynamicCardBinding((ConstraintLayout) rootView, ivDynamicCardIcon,
          ivDynamicCardImage, tvDynamicCardBottomEndText, tvDynamicCardBottomStartText,
          tvDynamicCardRates, tvDynamicCardSubtitle, tvDynamicCardTitle, tvDynamicCardTopEndText,
          tvDynamicCardTopStartText, viewBottomDivider);
    }
    // Converts the failing numeric ID into its package-qualified resource name, ending in
    // id/tv_dynamic_card_rates in the example above, so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

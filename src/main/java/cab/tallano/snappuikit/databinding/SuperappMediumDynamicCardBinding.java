/*
 * Gives typed access to the views of the superapp_medium_dynamic_card layout: a ConstraintLayout
 * root plus ten children, including a top middle text and a single icon with no separate image
 * view. inflate creates the view tree and always ends in bind, while bind can also wrap a tree
 * inflated elsewhere. bind looks up each required ID in turn and builds the instance only when
 * every one is found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first ID that is missing.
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

public final class SuperappMediumDynamicCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDynamicCardIcon;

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
  public final MaterialTextView tvDynamicCardTopMiddleText;

  @NonNull
  public final MaterialTextView tvDynamicCardTopStartText;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Assigns the fields directly and performs no lookups or null checks, so callers building an
   * instance by hand must supply views from one tree themselves.
   */
  public SuperappMediumDynamicCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDynamicCardIcon,
      @NonNull MaterialTextView tvDynamicCardBottomEndText,
      @NonNull MaterialTextView tvDynamicCardBottomStartText,
      @NonNull MaterialTextView tvDynamicCardRates, @NonNull MaterialTextView tvDynamicCardSubtitle,
      @NonNull MaterialTextView tvDynamicCardTitle,
      @NonNull MaterialTextView tvDynamicCardTopEndText,
      @NonNull MaterialTextView tvDynamicCardTopMiddleText,
      @NonNull MaterialTextView tvDynamicCardTopStartText, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivDynamicCardIcon = ivDynamicCardIcon;
    this.tvDynamicCardBottomEndText = tvDynamicCardBottomEndText;
    this.tvDynamicCardBottomStartText = tvDynamicCardBottomStartText;
    this.tvDynamicCardRates = tvDynamicCardRates;
    this.tvDynamicCardSubtitle = tvDynamicCardSubtitle;
    this.tvDynamicCardTitle = tvDynamicCardTitle;
    this.tvDynamicCardTopEndText = tvDynamicCardTopEndText;
    this.tvDynamicCardTopMiddleText = tvDynamicCardTopMiddleText;
    this.tvDynamicCardTopStartText = tvDynamicCardTopStartText;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperappMediumDynamicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperappMediumDynamicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps the returned view as the layout root instead of the
    // parent, which bind needs; the parent is used only to create the root's LayoutParams.
    View root = inflater.inflate(R.layout.superapp_medium_dynamic_card, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperappMediumDynamicCardBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; because it lives outside the labeled block, it still
    // names the failed ID after a break.
    int id;
    missingId: {
      // Each missing view breaks out at once. If tv_dynamic_card_top_middle_text were the first
      // absent child, the seven lookups before it succeed, id is left at that ID, and the top
      // start text and divider are never searched.
      id = R.id.iv_dynamic_card_icon;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree satisfies the check.
      AppCompatImageView ivDynamicCardIcon = rootView.findViewById(id);
      if (ivDynamicCardIcon == null) {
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

      id = R.id.tv_dynamic_card_top_middle_text;
      MaterialTextView tvDynamicCardTopMiddleText = rootView.findViewById(id);
      if (tvDynamicCardTopMiddleText == null) {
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

      // Only runs after every required child was found; the cast needs the given root to be a
      // ConstraintLayout.
      return new SuperappMediumDynamicCardBinding((ConstraintLayout) rootView, ivDynamicCardIcon,
          tvDynamicCardBottomEndText, tvDynamicCardBottomStartText, tvDynamicCardRates,
          tvDynamicCardSubtitle, tvDynamicCardTitle, tvDynamicCardTopEndText,
          tvDynamicCardTopMiddleText, tvDynamicCardTopStartText, viewBottomDivider);
    }
    // Resolves the numeric ID recorded at the break into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

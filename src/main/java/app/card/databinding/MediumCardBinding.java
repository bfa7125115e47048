/*
 * Binds the medium_card layout's root LinearLayout and ten child views as plain View fields,
 * looking each id up under the root. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and then hands off to bind. bind checks the ids in field order and
 * throws on the first one that is absent, so any layout used here must keep every one of these
 * ids.
 */
package app.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;

/**
 * The medium dynamic card's shimmer: its picture, icon, text bars and divider.
 */
public final class MediumCardBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the given root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child is exposed as a plain View, so a caller needing a subtype must cast it.
   */
  @NonNull
  public final View ivImage;

  @NonNull
  public final View ivIcon;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvSubtitle;

  @NonNull
  public final View tvRates;

  @NonNull
  public final View tvTopStartText;

  @NonNull
  public final View tvTopEndText;

  @NonNull
  public final View tvBottomStartText;

  @NonNull
  public final View tvBottomEndText;

  @NonNull
  public final View viewBottomDivider;

  /**
   * The constructor is private, so instances come only from bind, which passes it non-null views.
   */
  private MediumCardBinding(@NonNull LinearLayout rootView, @NonNull View ivImage, @NonNull View ivIcon, @NonNull View tvTitle, @NonNull View tvSubtitle, @NonNull View tvRates, @NonNull View tvTopStartText, @NonNull View tvTopEndText, @NonNull View tvBottomStartText, @NonNull View tvBottomEndText, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvRates = tvRates;
    this.tvTopStartText = tvTopStartText;
    this.tvTopEndText = tvTopEndText;
    this.tvBottomStartText = tvBottomStartText;
    this.tvBottomEndText = tvBottomEndText;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediumCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. When attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.medium_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediumCardBinding bind(@NonNull View rootView) {
    // id is declared outside the nested checks so that, after a miss, it still holds the id that
    // failed, and the exception can name it.
    int id;
    id = R.id.iv_image;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when nothing matches.
    View ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage != null) {
      id = R.id.iv_icon;
      View ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon != null) {
        id = R.id.tv_title;
        View tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle != null) {
          id = R.id.tv_subtitle;
          View tvSubtitle = ViewBindings.findChildViewById(rootView, id);
          if (tvSubtitle != null) {
            id = R.id.tv_rates;
            View tvRates = ViewBindings.findChildViewById(rootView, id);
            if (tvRates != null) {
              id = R.id.tv_top_start_text;
              View tvTopStartText = ViewBindings.findChildViewById(rootView, id);
              if (tvTopStartText != null) {
                id = R.id.tv_top_end_text;
                View tvTopEndText = ViewBindings.findChildViewById(rootView, id);
                if (tvTopEndText != null) {
                  id = R.id.tv_bottom_start_text;
                  View tvBottomStartText = ViewBindings.findChildViewById(rootView, id);
                  if (tvBottomStartText != null) {
                    id = R.id.tv_bottom_end_text;
                    View tvBottomEndText = ViewBindings.findChildViewById(rootView, id);
                    if (tvBottomEndText != null) {
                      id = R.id.view_bottom_divider;
                      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
                      if (viewBottomDivider != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // LinearLayout.
                        return new MediumCardBinding((LinearLayout) rootView, ivImage, ivIcon, tvTitle, tvSubtitle, tvRates, tvTopStartText, tvTopEndText, tvBottomStartText, tvBottomEndText, viewBottomDivider);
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
    // getResourceName gives a package:type/entry name, for example ending in id/tv_rates when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a null return, so the caller
    // never gets a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

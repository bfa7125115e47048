/*
 * Binds the small_card layout's root LinearLayout and ten child views, including one named button,
 * all as plain View fields. inflate inflates detached, attaches the root itself only when asked,
 * then calls bind. bind looks the ids up in field order and fails on the first absent one, so
 * every one of these ids must exist under the root.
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
 * The small dynamic card's shimmer: its picture, text bars, divider and button.
 */
public final class SmallCardBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts the given root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivImage;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View tvSubtitle;

  @NonNull
  public final View tvInfo1;

  @NonNull
  public final View tvInfo2;

  @NonNull
  public final View tvInfo3;

  @NonNull
  public final View tvInfo4;

  @NonNull
  public final View tvInfo5;

  /**
   * Despite its name, button is held as a plain View like the other fields.
   */
  @NonNull
  public final View button;

  @NonNull
  public final View viewBottomDivider;

  /**
   * The constructor is private, so bind is the only place instances are made, and only after every
   * view was found.
   */
  private SmallCardBinding(@NonNull LinearLayout rootView, @NonNull View ivImage, @NonNull View tvTitle, @NonNull View tvSubtitle, @NonNull View tvInfo1, @NonNull View tvInfo2, @NonNull View tvInfo3, @NonNull View tvInfo4, @NonNull View tvInfo5, @NonNull View button, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvInfo4 = tvInfo4;
    this.tvInfo5 = tvInfo5;
    this.button = button;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false yields the layout's root view for bind. When attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.small_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallCardBinding bind(@NonNull View rootView) {
    // id lives outside the nested ifs so that, on a miss, it still holds the failing id for the
    // message below.
    int id;
    id = R.id.iv_image;
    // findChildViewById looks among the root's descendants only and returns null on no match.
    View ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage != null) {
      id = R.id.tv_title;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle != null) {
        id = R.id.tv_subtitle;
        View tvSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (tvSubtitle != null) {
          id = R.id.tv_info1;
          View tvInfo1 = ViewBindings.findChildViewById(rootView, id);
          if (tvInfo1 != null) {
            id = R.id.tv_info2;
            View tvInfo2 = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo2 != null) {
              id = R.id.tv_info3;
              View tvInfo3 = ViewBindings.findChildViewById(rootView, id);
              if (tvInfo3 != null) {
                id = R.id.tv_info4;
                View tvInfo4 = ViewBindings.findChildViewById(rootView, id);
                if (tvInfo4 != null) {
                  id = R.id.tv_info5;
                  View tvInfo5 = ViewBindings.findChildViewById(rootView, id);
                  if (tvInfo5 != null) {
                    id = R.id.button;
                    View button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                      id = R.id.view_bottom_divider;
                      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
                      if (viewBottomDivider != null) {
                        // The cast throws ClassCastException when the inflated root is not a
                        // LinearLayout.
                        return new SmallCardBinding((LinearLayout) rootView, ivImage, tvTitle, tvSubtitle, tvInfo1, tvInfo2, tvInfo3, tvInfo4, tvInfo5, button, viewBottomDivider);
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
    // For example, if tv_info3 were absent, id would hold R.id.tv_info3, and the message would end
    // with that name in package:id/tv_info3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

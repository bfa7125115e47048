/*
 * Holds the views of the badge detail dialog layout: a constraint-layout root with one image and
 * two text views. inflate creates the view tree and passes its root to bind. bind looks up the
 * three children in a fixed order and returns a binding holding all of them. If any child is
 * missing, it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

public final class DialogBadgeDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final MaterialTextView badgeDescriptionTxt;

  @NonNull
  public final MaterialTextView badgeTitleTxt;

  /**
   * The image view comes before the root in this parameter list, unlike the field order, and bind
   * passes its arguments in exactly this order.
   */
  public DialogBadgeDetailBinding(@NonNull AppCompatImageView appCompatImageView2,
      @NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView badgeDescriptionTxt, @NonNull MaterialTextView badgeTitleTxt) {
    this.root = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.badgeDescriptionTxt = badgeDescriptionTxt;
    this.badgeTitleTxt = badgeTitleTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and carries
    // no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given; the parent then contributes only layout parameters.
    View root = inflater.inflate(LayoutResources.dialog_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = NavigationIds.appCompatImageView2;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id but a different class fails here with ClassCastException instead of reaching the null
      // check.
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = NavigationIds.badgeDescriptionTxt;
      MaterialTextView badgeDescriptionTxt = ViewBindings.findChildViewById(rootView, id);
      if (badgeDescriptionTxt == null) {
        break missingId;
      }

      id = NavigationIds.badgeTitleTxt;
      MaterialTextView badgeTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (badgeTitleTxt == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // ConstraintLayout but has every child fails here with ClassCastException.
      return new DialogBadgeDetailBinding(appCompatImageView2, (ConstraintLayout) rootView,
          badgeDescriptionTxt, badgeTitleTxt);
    }
    // The failing id is still in id, so a layout lacking only badgeTitleTxt gives a message ending
    // in id/badgeTitleTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

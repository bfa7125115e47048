/*
 * Wraps a home footer layout: a LinearLayout root holding an IxbeFen view and an
 * AppCompatImageView. inflate creates the view tree and calls bind, which finds both children by
 * id and throws naming the first one that is absent.
 */
package cab.snapp.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.superapp.R;

public final class SuperAppItemHomeFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final IxbeFen btnGoToTop;

  @NonNull
  public final AppCompatImageView ivHomeFooter;

  public SuperAppItemHomeFooterBinding(@NonNull LinearLayout rootView,
      @NonNull IxbeFen btnGoToTop, @NonNull AppCompatImageView ivHomeFooter) {
    this.rootView = rootView;
    this.btnGoToTop = btnGoToTop;
    this.ivHomeFooter = ivHomeFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppItemHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below when attachToParent is true, so
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.super_app_item_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppItemHomeFooterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup so that after a break it still names the view that was
    // missing.
    missingId: {
      id = R.id.btn_go_to_top;
      // The cast assumes the view with this id is an IxbeFen; any other type throws
      // ClassCastException.
      IxbeFen btnGoToTop = (IxbeFen) rootView.findViewById(id);
      if (btnGoToTop == null) {
        break missingId;
      }

      id = R.id.iv_home_footer;
      AppCompatImageView ivHomeFooter = (AppCompatImageView) rootView.findViewById(id);
      if (ivHomeFooter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SuperAppItemHomeFooterBinding((LinearLayout) rootView, btnGoToTop, ivHomeFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the home tab view shimmer layout, a LinearLayout root with an image view and a second
 * child view. bind finds both children by id and returns the binding, or throws an exception
 * naming the first id it cannot find.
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

import cab.tallano.superapp.R;

public final class SuperAppHomeTabViewShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHomeViewShimmer;

  @NonNull
  public final View tvHomeViewShimmer;

  public SuperAppHomeTabViewShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHomeViewShimmer, @NonNull View tvHomeViewShimmer) {
    this.rootView = rootView;
    this.ivHomeViewShimmer = ivHomeViewShimmer;
    this.tvHomeViewShimmer = tvHomeViewShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppHomeTabViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attach false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppHomeTabViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_home_tab_view_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppHomeTabViewShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_home_view_shimmer;
      // The lookup result is assigned straight to AppCompatImageView, so a view of another class
      // under this id fails with ClassCastException rather than the missing-view message.
      AppCompatImageView ivHomeViewShimmer = rootView.findViewById(id);
      if (ivHomeViewShimmer == null) {
        break missingId;
      }

      id = R.id.tv_home_view_shimmer;
      View tvHomeViewShimmer = rootView.findViewById(id);
      if (tvHomeViewShimmer == null) {
        break missingId;
      }

      return new SuperAppHomeTabViewShimmerBinding((LinearLayout) rootView, ivHomeViewShimmer,
          tvHomeViewShimmer);
    }
    // id still holds the failed lookup, so the message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root holding a single AppCompatImageView placeholder into a typed holder.
 * inflate produces the root and optionally adds it to a parent, then passes it to bind. bind finds
 * the image by ID, returning the holder or throwing NullPointerException with that ID's resource
 * name.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

/**
 * The class provides interface to inflate, getRoot and bind the binding specific view
 */
public final class SuperAppServiceShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView homeServiceShimmerView;

  public SuperAppServiceShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView homeServiceShimmerView) {
    this.rootView = rootView;
    this.homeServiceShimmerView = homeServiceShimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppServiceShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppServiceShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout's own root because attachToRoot is false. Attaching is done
    // by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_service_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppServiceShimmerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      id = R.id.home_service_shimmer_view;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class fails the implicit cast with ClassCastException.
      AppCompatImageView homeServiceShimmerView = rootView.findViewById(id);
      if (homeServiceShimmerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SuperAppServiceShimmerBinding((LinearLayout) rootView, homeServiceShimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

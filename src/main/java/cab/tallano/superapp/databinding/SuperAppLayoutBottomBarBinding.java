/*
 * Wraps a FrameLayout root and its one LinearLayout child in a typed holder. Both inflate
 * overloads lead to bind, which looks up the child by ID. It then either builds the holder or
 * throws NullPointerException naming the absent ID.
 */
package cab.tallano.superapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.superapp.R;

/**
 * The class provides interface to inflate, getRoot and bind the binding specific view
 */
public final class SuperAppLayoutBottomBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBarLayout;

  public SuperAppLayoutBottomBarBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomBarLayout) {
    this.rootView = rootView;
    this.bottomBarLayout = bottomBarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperAppLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperAppLayoutBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and attachToRoot false makes
    // the call return the inflated root itself. Attaching happens below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.super_app_layout_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperAppLayoutBottomBarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report the ID that was last looked up.
    int id;
    missingId: {
      id = R.id.bottom_bar_layout;
      LinearLayout bottomBarLayout = rootView.findViewById(id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, or this cast throws ClassCastException
      // instead of the missing-ID error.
      return new SuperAppLayoutBottomBarBinding((FrameLayout) rootView, bottomBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated badges shimmer layout, whose root is itself the shimmer container and which
 * must hold two child views. inflate builds the view tree and passes its root to bind. bind casts
 * the root, then checks each required child in order. It either returns a binding that holds every
 * view or throws, naming the first child id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources16.LayoutResources;
import app.resources16.NavigationIds;

/**
 * Every field is final and set once in the constructor, so a binding never points at views from a
 * different inflation.
 */
public final class BadgesShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

  @NonNull
  public final ShimmerFrameLayout loadingShimmer;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  public BadgesShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout loadingShimmer, @NonNull View view1, @NonNull View view2) {
    this.root = rootView;
    this.loadingShimmer = loadingShimmer;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static BadgesShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's
    // layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgesShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and the
    // returned view is the layout's own root, which is what bind expects.
    View root = inflater.inflate(LayoutResources.badges_shimmer, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails on this call with a
      // NullPointerException, so callers that attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgesShimmerBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class fails with ClassCastException
    // rather than the missing-view exception; root and loadingShimmer end up as the same object.
    ShimmerFrameLayout loadingShimmer = (ShimmerFrameLayout) rootView;

    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = NavigationIds.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = NavigationIds.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new BadgesShimmerBinding(loadingShimmer, loadingShimmer, view1, view2);
    }
    // getResourceName returns the package:type/entry form, so when view1 is found but view2 is
    // absent the message ends in id/view2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the section layout: a FrameLayout root holding one RecyclerView of banners. inflate builds
 * the tree detached, attaches it only on request and calls bind. bind finds the list among the
 * root's children or throws a NullPointerException naming the id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;

/**
 * A home row of banners: the sideways list that holds them.
 */
public final class SectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBanners;

  private SectionBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerViewBanners) {
    this.rootView = rootView;
    this.recyclerViewBanners = recyclerViewBanners;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. With attachToParent true it must be non-null, as
    // addView is called on it.
    View root = inflater.inflate(R.layout.section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionBinding bind(@NonNull View rootView) {
    int id = R.id.recyclerViewBanners;
    // findChildViewById skips the root itself, so the list must be a descendant of the
    // FrameLayout.
    RecyclerView recyclerViewBanners = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewBanners == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the root is not a FrameLayout.
    return new SectionBinding((FrameLayout) rootView, recyclerViewBanners);
  }
}

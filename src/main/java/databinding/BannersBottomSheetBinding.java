/*
 * Binds layout banners_bottom_sheet, whose root must be a RecyclerView; that one view serves as
 * both the root and the banner list.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;

/**
 * The sheet of a banner group's banners: the root is itself the list.
 */
public final class BannersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same object as rootView, so changes made through either one reach the same list.
   */
  @NonNull
  public final RecyclerView recyclerViewBanners;

  private BannersBottomSheetBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerViewBanners) {
    this.rootView = rootView;
    this.recyclerViewBanners = recyclerViewBanners;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banners_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannersBottomSheetBinding bind(@NonNull View rootView) {
    // No id is looked up; the cast throws ClassCastException when the root is not a RecyclerView.
    RecyclerView recyclerViewBanners = (RecyclerView) rootView;
    return new BannersBottomSheetBinding(recyclerViewBanners, recyclerViewBanners);
  }
}

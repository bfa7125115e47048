/*
 * Binds a layout whose only view is a RecyclerView: bind takes the inflated root itself as
 * serviceTypesRecyclerView, with no child lookups, so no missing-id error can arise here.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import app.resources11.LayoutRes;

/**
 * A view binding for the {@code item_view_cab_service_type_category} layout.
 */
public final class ItemViewCabServiceTypeCategoryBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, so both fields refer to the one RecyclerView.
   */
  @NonNull
  public final RecyclerView serviceTypesRecyclerView;

  public ItemViewCabServiceTypeCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView serviceTypesRecyclerView) {
    this.rootView = rootView;
    this.serviceTypesRecyclerView = serviceTypesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewCabServiceTypeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCabServiceTypeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below; parent, if given, still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_view_cab_service_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCabServiceTypeCategoryBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so this check rejects a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView serviceTypesRecyclerView = (RecyclerView) rootView;

    return new ItemViewCabServiceTypeCategoryBinding((RecyclerView) rootView,
        serviceTypesRecyclerView);
  }
}

/*
 * Binds a service-type category item whose layout root is a RecyclerView. That same RecyclerView
 * is exposed both as the root and as serviceTypesRecyclerView, so bind makes no id lookups. The
 * inflate overloads build the root and hand it to bind.
 */
package cab.tallano.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;

public final class ItemViewCabServiceTypeCategoryBinding implements ViewBinding {

  @NonNull
  public final RecyclerView rootView;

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
    // Inflating with attach false returns the RecyclerView root, not parent. A caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_view_cab_service_type_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCabServiceTypeCategoryBinding bind(@NonNull View rootView) {
    // This explicit null check runs before any cast, so a null root gives a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so a root that is not a RecyclerView throws ClassCastException
    // here.
    RecyclerView serviceTypesRecyclerView = (RecyclerView) rootView;

    return new ItemViewCabServiceTypeCategoryBinding((RecyclerView) rootView,
        serviceTypesRecyclerView);
  }
}

/*
 * Binds the frequent-pickup list row, whose layout root is itself a CheckableCell with no children
 * looked up. The root fills both fields, so rootView and searchFrequentCell always reference the
 * same view. Inflation goes through inflate, which defers to bind, or callers bind a view they
 * already have.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.cell.CheckableCell;

@SuppressWarnings({"PMD"})
public final class SearchGeocodeSearchListFrequentPointPickupBinding implements ViewBinding {
  @NonNull
  public final CheckableCell rootView;

  @NonNull
  public final CheckableCell searchFrequentCell;

  public SearchGeocodeSearchListFrequentPointPickupBinding(@NonNull CheckableCell rootView,
      @NonNull CheckableCell searchFrequentCell) {
    this.rootView = rootView;
    this.searchFrequentCell = searchFrequentCell;
  }

  @Override
  @NonNull
  public CheckableCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGeocodeSearchListFrequentPointPickupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGeocodeSearchListFrequentPointPickupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached by hand afterwards, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.search_geocode_search_list_frequent_point_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGeocodeSearchListFrequentPointPickupBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation; a root that is not a CheckableCell fails the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckableCell searchFrequentCell = (CheckableCell) rootView;

    return new SearchGeocodeSearchListFrequentPointPickupBinding((CheckableCell) rootView, searchFrequentCell);
  }
}

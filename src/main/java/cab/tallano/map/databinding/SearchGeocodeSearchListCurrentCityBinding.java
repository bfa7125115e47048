/*
 * Wraps the current-city list row layout, whose root is a LinearLayout with no child views looked
 * up, so the binding holds only that root. Callers either inflate the layout through one of the
 * inflate methods, which end in bind, or pass an already inflated view to bind directly.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;

@SuppressWarnings({"PMD"})
public final class SearchGeocodeSearchListCurrentCityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SearchGeocodeSearchListCurrentCityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGeocodeSearchListCurrentCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGeocodeSearchListCurrentCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.search_geocode_search_list_current_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGeocodeSearchListCurrentCityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchGeocodeSearchListCurrentCityBinding((LinearLayout) rootView);
  }
}

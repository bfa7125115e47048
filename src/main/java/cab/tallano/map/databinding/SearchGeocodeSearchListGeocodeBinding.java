/*
 * Binds the geocode result row, whose layout root is a TextCell and is also exposed as
 * searchGeocodeCell, so both fields hold the same object. inflate builds the view and hands it to
 * bind, while bind alone takes a view inflated elsewhere.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.cell.TextCell;

@SuppressWarnings({"PMD"})
public final class SearchGeocodeSearchListGeocodeBinding implements ViewBinding {
  @NonNull
  public final TextCell rootView;

  @NonNull
  public final TextCell searchGeocodeCell;

  public SearchGeocodeSearchListGeocodeBinding(@NonNull TextCell rootView,
      @NonNull TextCell searchGeocodeCell) {
    this.rootView = rootView;
    this.searchGeocodeCell = searchGeocodeCell;
  }

  @Override
  @NonNull
  public TextCell getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGeocodeSearchListGeocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGeocodeSearchListGeocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_geocode_search_list_geocode, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // with false, the returned view is detached and the caller adds it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGeocodeSearchListGeocodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No type check runs before this cast, so a wrong root type surfaces as ClassCastException.
    TextCell searchGeocodeCell = (TextCell) rootView;

    return new SearchGeocodeSearchListGeocodeBinding((TextCell) rootView, searchGeocodeCell);
  }
}

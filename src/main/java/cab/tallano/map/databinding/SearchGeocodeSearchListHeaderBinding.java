/*
 * Binds the search list header, a RelativeLayout root holding two text views that are found by ID
 * rather than being the root itself. inflate builds the layout under an optional parent and passes
 * it to bind, which looks up both children in a fixed order and either returns a binding holding
 * all three views or throws. No null check on rootView is made here, so a null root fails with
 * NullPointerException at the first findViewById call.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"PMD"})
public final class SearchGeocodeSearchListHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView geocodeSearchListHeaderPoweredByIv;

  @NonNull
  public final MaterialTextView geocodeSearchListHeaderTitleTv;

  public SearchGeocodeSearchListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView geocodeSearchListHeaderPoweredByIv,
      @NonNull MaterialTextView geocodeSearchListHeaderTitleTv) {
    this.rootView = rootView;
    this.geocodeSearchListHeaderPoweredByIv = geocodeSearchListHeaderPoweredByIv;
    this.geocodeSearchListHeaderTitleTv = geocodeSearchListHeaderTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchGeocodeSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchGeocodeSearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_geocode_search_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchGeocodeSearchListHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that was not found; for example, if the powered-by view is present but the
    // title is not, id ends as R.id.geocode_search_list_header_title_tv.
    missingId: {
      id = R.id.geocode_search_list_header_powered_by_iv;
      MaterialTextView geocodeSearchListHeaderPoweredByIv = rootView.findViewById(id);
      if (geocodeSearchListHeaderPoweredByIv == null) {
        break missingId;
      }

      id = R.id.geocode_search_list_header_title_tv;
      MaterialTextView geocodeSearchListHeaderTitleTv = rootView.findViewById(id);
      if (geocodeSearchListHeaderTitleTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new SearchGeocodeSearchListHeaderBinding((RelativeLayout) rootView,
          geocodeSearchListHeaderPoweredByIv, geocodeSearchListHeaderTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

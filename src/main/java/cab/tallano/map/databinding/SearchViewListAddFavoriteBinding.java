/*
 * Binds the add-favorite list row, a layout whose root is a single MaterialTextView with no
 * children looked up, so the binding carries only that root. Views come either from inflate, which
 * then calls bind, or straight from bind on an existing view.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;

import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"PMD"})
public final class SearchViewListAddFavoriteBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  public SearchViewListAddFavoriteBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewListAddFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewListAddFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent keeps layout params from the parent
    // while leaving the attach decision to the check below.
    View root = inflater.inflate(R.layout.search_view_list_add_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewListAddFavoriteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchViewListAddFavoriteBinding((MaterialTextView) rootView);
  }
}

/*
 * Wraps a layout whose root is a single MaterialTextView, so the root is the binding's only view.
 * Both inflate overloads lead to bind, which casts the root and throws ClassCastException if the
 * root is another view type.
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
public final class SearchViewListReorderFavoriteBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView rootView;

  public SearchViewListReorderFavoriteBinding(@NonNull MaterialTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewListReorderFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewListReorderFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.search_view_list_reorder_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewListReorderFavoriteBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, so a null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchViewListReorderFavoriteBinding((MaterialTextView) rootView);
  }
}

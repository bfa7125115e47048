/*
 * Binds the help search item layout, whose root is itself the SearchField. bind rejects a null
 * root, casts it and stores the same object as rootView and supportHelpSearchField. inflate feeds
 * bind the freshly inflated root.
 */
package app.support.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources21.LayoutIds;

import androidx.viewbinding.ViewBinding;

import cab.tallano.snappuikit.searchfield.SearchField;

public final class SupportHelpSearchBinding implements ViewBinding {
  @NonNull
  public final SearchField rootView;

  @NonNull
  public final SearchField supportHelpSearchField;

  public SupportHelpSearchBinding(@NonNull SearchField rootView,
      @NonNull SearchField supportHelpSearchField) {
    this.rootView = rootView;
    this.supportHelpSearchField = supportHelpSearchField;
  }

  @Override
  @NonNull
  public SearchField getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportHelpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportHelpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the SearchField root, not the parent, is returned. It is added to the
    // parent afterwards only on request, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_support_help_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportHelpSearchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException for any other root type.
    SearchField rootSearchField = (SearchField) rootView;
    return new SupportHelpSearchBinding(rootSearchField, rootSearchField);
  }
}

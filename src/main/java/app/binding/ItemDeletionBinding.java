/*
 * Binds the deletion-success row layout: a FrameLayout root and one MaterialTextView for the
 * entry's title. The one-argument inflate delegates with no parent. The three-argument one
 * inflates unattached and calls bind, and bind throws when the title view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout item_deletion_success_info that the deleted account's list of what was removed reads. */
public final class ItemDeletionBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialTextView itemDeletionTitle;

  private ItemDeletionBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView itemDeletionTitle) {
    this.rootView = rootView;
    this.itemDeletionTitle = itemDeletionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its XML attributes until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deletion_success_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletionBinding bind(@NonNull View rootView) {
    // Plain findViewById also checks the root itself, so the title id would match even on the
    // root; a root that is not a FrameLayout still fails the cast below.
    MaterialTextView itemDeletionTitle = rootView.findViewById(R.id.item_deletion_title);
    if (itemDeletionTitle == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_deletion_title));
    }
    return new ItemDeletionBinding((FrameLayout) rootView, itemDeletionTitle);
  }
}

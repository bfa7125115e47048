/*
 * Gives a live-location message row typed access to its bubble. inflate builds item_live_location
 * and passes the root to bind. bind can also be used alone on a view inflated elsewhere, and it
 * throws rather than return a binding without liveLocationItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.drawable.R;
import cab.tallano.snappuikit.chat.LiveLocationBubble;

/**
 * Holds typed references to the children of item_live_location: a live-location message's bubble.
 */
public final class ItemLiveLocationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LiveLocationBubble liveLocationItem;

  public ItemLiveLocationBinding(@NonNull FrameLayout rootView, @NonNull LiveLocationBubble liveLocationItem) {
    this.rootView = rootView;
    this.liveLocationItem = liveLocationItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false the parent only shapes layout params; a true flag adds the row
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_live_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveLocationBinding bind(@NonNull View rootView) {
    // The lookup searches the views under rootView; a null result means the layout lacks this id,
    // and the thrown message then carries the id's resource name.
    int id = R.id.liveLocationItem;
    LiveLocationBubble liveLocationItem = ViewBindings.findChildViewById(rootView, id);
    if (liveLocationItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout; any other root type makes this cast throw
    // ClassCastException.
    return new ItemLiveLocationBinding((FrameLayout) rootView, liveLocationItem);
  }
}

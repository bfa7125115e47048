/*
 * Binds the dialog_no_location layout. It looks up no child views, so the binding holds only the
 * inflated root.
 */
package app.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;

/**
 * This class contains reference to views of dialog_no_location.xml.
 */
public final class DialogNoLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DialogNoLocationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so it keeps the parent's layout
    // params while attaching stays the caller's choice. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogNoLocationBinding(root);
  }
}

/*
 * Inflates the dialog_content_view layout, or wraps one already inflated, and exposes only its
 * LinearLayout root; bind looks up no child ids, so it never throws for a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.passenger.R;

/**
 * The content of the dialog that the home shows when a web app failed to load.
 */
public final class DialogContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogContentViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so the root takes no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the LinearLayout itself rather than parent; attaching
    // happens afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContentViewBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view given is not a LinearLayout.
    return new DialogContentViewBinding((LinearLayout) rootView);
  }
}

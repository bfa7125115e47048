/*
 * View binding for the retry dialog's layout: inflate builds the view tree, and bind looks up the
 * retry button under its root and fails fast when the button is absent.
 */
package cab.tallano.superapp.homepager.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;

/**
 * This class contains reference to views of retry_dialog.xml: the home pager's error dialog, with
 * its retry button.
 */
public final class RetryDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton retry;

  private RetryDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives the layout's own root, then added by hand;
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.retry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryDialogBinding bind(@NonNull View rootView) {
    MaterialButton retry = ViewBindings.findChildViewById(rootView, R.id.retry);
    // A layout without the retry id throws here, and the message names the missing id's resource.
    if (retry == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.retry));
    }
    // The root must be a LinearLayout, since any other root fails this cast.
    return new RetryDialogBinding((LinearLayout) rootView, retry);
  }
}

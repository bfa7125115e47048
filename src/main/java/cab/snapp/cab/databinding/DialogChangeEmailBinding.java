/*
 * Binds the views of the dialog_change_email layout to typed fields, so callers reach the email
 * field and its layout without repeated lookups. Either inflate overload creates the layout and
 * passes its root to bind. bind looks up each required view by ID and builds the binding, or
 * throws if one is absent. Instances are immutable once built and hold only references into the
 * view tree.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.tallano.snappuikit.textfield.SnappTextInputLayout;

import com.google.android.material.textfield.TextInputEditText;

public final class DialogChangeEmailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText profileEmailEditText;

  @NonNull
  public final SnappTextInputLayout profileEmailEditTextLayout;

  public DialogChangeEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText profileEmailEditText,
      @NonNull SnappTextInputLayout profileEmailEditTextLayout) {
    this.rootView = rootView;
    this.profileEmailEditText = profileEmailEditText;
    this.profileEmailEditTextLayout = profileEmailEditTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new layout itself rather than
    // parent, which bind needs, while parent still supplies layout params. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.profile_email_edit_text;
      TextInputEditText profileEmailEditText = (TextInputEditText) rootView.findViewById(id);
      if (profileEmailEditText == null) {
        break missingId;
      }

      id = R.id.profile_email_edit_text_layout;
      SnappTextInputLayout profileEmailEditTextLayout = (SnappTextInputLayout) rootView.findViewById(id);
      if (profileEmailEditTextLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout, matching the type
      // getRoot returns.
      return new DialogChangeEmailBinding((LinearLayout) rootView, profileEmailEditText,
          profileEmailEditTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

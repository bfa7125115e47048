/*
 * Binds layout view_call_picker, whose root must be a MelvoRaView. bind() hands the toolbar, the
 * phone call button, the in-app call button and the error text to the constructor straight from
 * findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.call.impl.units.picker.MelvoRaView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.button.MaterialButton;

/** The views of layout view_call_picker that the call picker reads. */
public final class CallPickerBinding implements ViewBinding {
  @NonNull
  private final MelvoRaView rootView;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final MaterialButton phoneCallButton;

  @NonNull
  public final IxbeFen inAppCallButton;

  @NonNull
  public final TextView tvError;

  private CallPickerBinding(@NonNull MelvoRaView rootView, @NonNull TallanoToolbar toolbar,
      @NonNull MaterialButton phoneCallButton, @NonNull IxbeFen inAppCallButton, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.phoneCallButton = phoneCallButton;
    this.inAppCallButton = inAppCallButton;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public MelvoRaView getRoot() {
    return rootView;
  }

  @NonNull
  public static CallPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for its layout params; added only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_call_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallPickerBinding bind(@NonNull View rootView) {
    // Each findViewById result takes the type of the constructor parameter it fills, so a view of
    // another class there throws ClassCastException. The lookups also test the root itself before
    // its subtree.
    return new CallPickerBinding((MelvoRaView) rootView, rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.phone_call_button), rootView.findViewById(R.id.in_app_call_button),
        rootView.findViewById(R.id.tv_error));
  }
}

/*
 * Binds a ride option dialog laid out under a LinearLayout: the description, the options list and
 * cancel and confirm buttons. Unlike the bind-based bindings, the private constructor looks each
 * view up itself, so inflate is the only way to obtain one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;

/** The views of a ride option's dialog: its description, its options and the two buttons. */
public final class OptionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton confirmBtn;

  @NonNull
  public final TextView description;

  @NonNull
  public final RecyclerView list;

  private OptionsDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cancelBtn = rootView.findViewById(R.id.cancel_btn);
    this.confirmBtn = rootView.findViewById(R.id.confirm_btn);
    this.description = rootView.findViewById(R.id.description);
    this.list = rootView.findViewById(R.id.list);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that addView attaches only on request; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_ride_option_dialog_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast requires the layout's root to be a LinearLayout; the constructor then resolves the
    // four children from it.
    return new OptionsDialogBinding((LinearLayout) root);
  }
}

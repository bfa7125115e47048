/*
 * Binds the retry-error screen, whose root is a RetryErrorView: a toolbar, the callee's image and
 * name, call state text, and recall, switch-call and cancel buttons. inflate builds the screen and
 * attaches it on request; bind casts the root and passes each findViewById result straight to the
 * constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.snapp.call.impl.units.retryError.RetryErrorView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import com.google.android.material.button.MaterialButton;

/** The views of layout view_retry_error that the retry-error unit reads. */
public final class RetryErrorBinding implements ViewBinding {
  @NonNull
  private final RetryErrorView rootView;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final ImageView calleeImage;

  @NonNull
  public final TextView calleeName;

  @NonNull
  public final TextView callStateInfo;

  @NonNull
  public final MaterialButton recallButton;

  @NonNull
  public final MaterialButton switchCallButton;

  @NonNull
  public final MaterialButton cancelButton;

  private RetryErrorBinding(@NonNull RetryErrorView rootView, @NonNull TallanoToolbar toolbar,
      @NonNull ImageView calleeImage, @NonNull TextView calleeName, @NonNull TextView callStateInfo,
      @NonNull MaterialButton recallButton, @NonNull MaterialButton switchCallButton,
      @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.calleeImage = calleeImage;
    this.calleeName = calleeName;
    this.callStateInfo = callStateInfo;
    this.recallButton = recallButton;
    this.switchCallButton = switchCallButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public RetryErrorView getRoot() {
    return rootView;
  }

  @NonNull
  public static RetryErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_retry_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetryErrorBinding bind(@NonNull View rootView) {
    // The root must be a RetryErrorView or the cast throws ClassCastException; each child is
    // passed on as findViewById returns it, with its type inferred from the constructor parameter,
    // so a view of another class throws ClassCastException here.
    return new RetryErrorBinding((RetryErrorView) rootView, rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.callee_image), rootView.findViewById(R.id.callee_name),
        rootView.findViewById(R.id.call_state_info), rootView.findViewById(R.id.recall_button),
        rootView.findViewById(R.id.switch_call_button), rootView.findViewById(R.id.cancel_button));
  }
}

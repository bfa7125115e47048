/*
 * Binds server_error_view, a LinearLayout with a message text and a retry button, to typed fields.
 * inflate builds the tree detached, attaches it only on request and passes the root to bind. bind
 * looks up the description first and the retry button second, and throws a NullPointerException
 * naming the first absent id.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** The views of layout server_error_view that code reads: the message and the retry button. */
public final class ServerErrorView implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final MaterialButton retry;

  private ServerErrorView(@NonNull LinearLayout rootView, @NonNull MaterialTextView description, @NonNull MaterialButton retry) {
    this.rootView = rootView;
    this.description = description;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerErrorView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent's layout params without attaching it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.server_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerErrorView bind(@NonNull View rootView) {
    // findViewById on the root searches the root and all its descendants.
    MaterialTextView description = rootView.findViewById(R.id.description);
    if (description == null) {
      throw missing(rootView, R.id.description);
    }
    MaterialButton retry = rootView.findViewById(R.id.retry);
    if (retry == null) {
      throw missing(rootView, R.id.retry);
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new ServerErrorView((LinearLayout) rootView, description, retry);
  }

  /**
   * Returns the error instead of throwing it, so callers write throw missing(...). The message
   * ends with the resource name from getResourceName.
   */
  private static NullPointerException missing(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}

/*
 * Binds the load-state row: a progress bar and a try-again button under a LinearLayout root. Both
 * inflate overloads end in bind, which checks each id in order and throws on the first one absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import cab.tallano.passenger.R;
import com.google.android.material.button.MaterialButton;

/** The views of layout item_load_state that code reads. */
public final class ItemLoadStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final MaterialButton btnTryAgain;

  private ItemLoadStateBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar loading, @NonNull MaterialButton btnTryAgain) {
    this.rootView = rootView;
    this.loading = loading;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the row comes back detached and its layout
    // params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_load_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateBinding bind(@NonNull View rootView) {
    ProgressBar loading = rootView.findViewById(R.id.loading);
    if (loading == null) {
      // The message uses the full resource name of the missing id; loading is checked first, so
      // when both views are absent only loading is reported.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading));
    }
    MaterialButton btnTryAgain = rootView.findViewById(R.id.btn_try_again);
    if (btnTryAgain == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.btn_try_again));
    }
    return new ItemLoadStateBinding((LinearLayout) rootView, loading, btnTryAgain);
  }
}

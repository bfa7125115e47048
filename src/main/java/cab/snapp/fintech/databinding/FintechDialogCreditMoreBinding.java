/*
 * View binding for the credit-more dialog layout, whose root is a single AppCompatTextView and is
 * the only view the binding holds. An instance comes either from inflating the layout or from
 * wrapping an existing root with bind, and getRoot returns the text view.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;

public final class FintechDialogCreditMoreBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public FintechDialogCreditMoreBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechDialogCreditMoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is an AppCompatTextView.
    return new FintechDialogCreditMoreBinding((AppCompatTextView) rootView);
  }

  @NonNull
  public static FintechDialogCreditMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechDialogCreditMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the parent only supplies layout params, and the view is added to
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.fintech_dialog_credit_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

/*
 * Binds the cash-payment confirmation bottom sheet layout: a ConstraintLayout root holding two
 * IxbeFen buttons, a MaterialTextView description and an AppCompatImageView icon. Inflation
 * follows the detached-then-optional-attach route and ends in bind. Unlike root-only bindings,
 * bind searches the tree for four child views by ID. It builds the binding only when all four are
 * found, so callers can use every field without null checks.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.tallano.snappuikit.IxbeFen;

import com.google.android.material.textview.MaterialTextView;

public final class PaymentCashPaymentMethodConfirmationBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final IxbeFen cancelButton;

  @NonNull
  public final IxbeFen confirmButton;

  @NonNull
  public final MaterialTextView descriptionTextView;

  @NonNull
  public final AppCompatImageView iconImageView;

  public PaymentCashPaymentMethodConfirmationBottomsheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull IxbeFen cancelButton,
      @NonNull IxbeFen confirmButton, @NonNull MaterialTextView descriptionTextView,
      @NonNull AppCompatImageView iconImageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCashPaymentMethodConfirmationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCashPaymentMethodConfirmationBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_cash_payment_method_confirmation_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCashPaymentMethodConfirmationBottomsheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A lookup that returns null breaks out of the labeled block and skips the return. At that
    // point id still holds the ID that failed, so the code after the block can report it. For
    // example, if confirmButton is absent, id equals R.id.confirmButton when control reaches the
    // throw.
    missingId: {
      id = R.id.cancelButton;
      // If a view with this ID has a different type, the cast throws ClassCastException; only a
      // missing view takes the break path.
      IxbeFen cancelButton = (IxbeFen) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      IxbeFen confirmButton = (IxbeFen) rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      MaterialTextView descriptionTextView = (MaterialTextView) rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = (AppCompatImageView) rootView.findViewById(id);
      if (iconImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself is cast, not looked up.
      return new PaymentCashPaymentMethodConfirmationBottomsheetBinding((ConstraintLayout) rootView,
          cancelButton, confirmButton, descriptionTextView, iconImageView);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

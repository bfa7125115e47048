/*
 * Binds the views of one wallet page of the older top-up sheet. It covers three groups that switch
 * sets of views together, the amount selector, the confirm button, the credit text and the
 * limitation message. inflate builds the view tree unattached and hands its root to bind. bind
 * finds each of the seven views by id, throws on the first one that is missing, and casts the root
 * to TallanoWalletView.
 */
package cab.tallano.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import cab.snapp.fintech.top_up.payment_type_fragments.tallano_wallet.TallanoWalletView;
import cab.snapp.fintech.units.common.views.AmountSelectorView;
import cab.tallano.fintech.R;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file at res/layout/payment_top_up_payment_type_tallano_wallet.xml: a wallet's page of the older top-up sheet.
 */
public final class PaymentTopUpPaymentTypeTallanoWalletBinding implements ViewBinding {
  /**
   * Returned by getRoot with its own class, so the page's code can call TallanoWalletView members
   * directly.
   */
  @NonNull
  private final TallanoWalletView rootView;

  /**
   * This group and the two below each show or hide all their referenced views in one call, letting
   * the page switch between its states.
   */
  @NonNull
  public final Group activeComponentsGroup;

  /**
   * The module's own amount picker, typed as AmountSelectorView so its amount API can be reached
   * without a cast.
   */
  @NonNull
  public final AmountSelectorView amountSelectorView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Group creditComponentsGroup;

  @NonNull
  public final TextView currentCreditValueTextView;

  @NonNull
  public final Group limitedComponentsGroup;

  @NonNull
  public final TextView topUpLimitationMessageTv;

  /**
   * Only bind calls this, after it has null-checked every argument.
   */
  private PaymentTopUpPaymentTypeTallanoWalletBinding(@NonNull TallanoWalletView rootView, @NonNull Group activeComponentsGroup, @NonNull AmountSelectorView amountSelectorView, @NonNull MaterialButton confirmButton, @NonNull Group creditComponentsGroup, @NonNull TextView currentCreditValueTextView, @NonNull Group limitedComponentsGroup, @NonNull TextView topUpLimitationMessageTv) {
    this.rootView = rootView;
    this.activeComponentsGroup = activeComponentsGroup;
    this.amountSelectorView = amountSelectorView;
    this.confirmButton = confirmButton;
    this.creditComponentsGroup = creditComponentsGroup;
    this.currentCreditValueTextView = currentCreditValueTextView;
    this.limitedComponentsGroup = limitedComponentsGroup;
    this.topUpLimitationMessageTv = topUpLimitationMessageTv;
  }

  @Override
  @NonNull
  public TallanoWalletView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root keeps no layout params until a container adds it.
   */
  @NonNull
  public static PaymentTopUpPaymentTypeTallanoWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent together with attachToParent true fails at parent.addView. Otherwise the root is
   * attached only when asked.
   */
  @NonNull
  public static PaymentTopUpPaymentTypeTallanoWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the view is added explicitly below, or left for a fragment
    // container to attach.
    View root = inflater.inflate(R.layout.payment_top_up_payment_type_tallano_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view that the layout lacks.
   */
  @NonNull
  public static PaymentTopUpPaymentTypeTallanoWalletBinding bind(@NonNull View rootView) {
    // Each lookup is checked before the next one. The exception message uses getResourceName so
    // the missing id is named, not shown as a bare number.
    Group activeComponentsGroup = rootView.findViewById(R.id.activeComponentsGroup);
    if (activeComponentsGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.activeComponentsGroup));
    }
    AmountSelectorView amountSelectorView = rootView.findViewById(R.id.amountSelectorView);
    if (amountSelectorView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amountSelectorView));
    }
    MaterialButton confirmButton = rootView.findViewById(R.id.confirmButton);
    if (confirmButton == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.confirmButton));
    }
    Group creditComponentsGroup = rootView.findViewById(R.id.creditComponentsGroup);
    if (creditComponentsGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.creditComponentsGroup));
    }
    TextView currentCreditValueTextView = rootView.findViewById(R.id.currentCreditValueTextView);
    if (currentCreditValueTextView == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.currentCreditValueTextView));
    }
    Group limitedComponentsGroup = rootView.findViewById(R.id.limitedComponentsGroup);
    if (limitedComponentsGroup == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.limitedComponentsGroup));
    }
    TextView topUpLimitationMessageTv = rootView.findViewById(R.id.topUpLimitationMessageTv);
    if (topUpLimitationMessageTv == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.topUpLimitationMessageTv));
    }
    // The root must be a TallanoWalletView. With any other class the cast throws, even though all
    // seven ids were found.
    return new PaymentTopUpPaymentTypeTallanoWalletBinding((TallanoWalletView) rootView, activeComponentsGroup, amountSelectorView, confirmButton, creditComponentsGroup, currentCreditValueTextView, limitedComponentsGroup, topUpLimitationMessageTv);
  }
}

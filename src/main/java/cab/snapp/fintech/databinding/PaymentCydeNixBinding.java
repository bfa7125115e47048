/*
 * Binds the in-ride payment layout to typed view references. inflate loads
 * R.layout.payment_in_ride_payment and hands the root to bind. bind finds fifteen child views by
 * id and passes them, with the root, to the constructor. Every reference is a final field set
 * once, so a binding instance stays tied to one inflated view tree. If any of the fifteen ids is
 * absent, bind throws NullPointerException naming the first missing id in its lookup order.
 */
package cab.snapp.fintech.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.in_ride_payment.CydeNixView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout file at res/layout/payment_in_ride_payment.xml.
 */
public final class PaymentCydeNixBinding implements ViewBinding {
  /**
   * Layout root; all other fields are views found beneath it by bind.
   */
  @NonNull
  public final CydeNixView rootView;

  @NonNull
  public final TextCell amountToPayTextCell;

  /**
   * Typed as plain View, so bind needs no cast here and a view of any class carrying this id is
   * accepted; receiptDivider works the same way.
   */
  @NonNull
  public final View bottomControlHeaderDivider;

  @NonNull
  public final LinearLayout bottomControlLinearLayout;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextCell currentBalanceTextCell;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final TallanoLoading loadingView;

  @NonNull
  public final MaterialTextView otherPaymentMethodTextView;

  @NonNull
  public final MaterialTextView paidInfoMessageTextView;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final View receiptDivider;

  @NonNull
  public final TextCell rideFareTextCell;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final IxbeFen topUpButton;

  /**
   * Stores each argument without checking it, so non-null fields depend on the caller having found
   * every view first, as bind does.
   */
  public PaymentCydeNixBinding(@NonNull CydeNixView rootView,
      @NonNull TextCell amountToPayTextCell, @NonNull View bottomControlHeaderDivider,
      @NonNull LinearLayout bottomControlLinearLayout, @NonNull LinearLayout contentLinearLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull TextCell currentBalanceTextCell,
      @NonNull RecyclerView headerRecyclerView, @NonNull TallanoLoading loadingView,
      @NonNull MaterialTextView otherPaymentMethodTextView,
      @NonNull MaterialTextView paidInfoMessageTextView,
      @NonNull RecyclerView paymentsRecyclerView, @NonNull View receiptDivider,
      @NonNull TextCell rideFareTextCell, @NonNull TallanoToolbar toolbar,
      @NonNull IxbeFen topUpButton) {
    this.rootView = rootView;
    this.amountToPayTextCell = amountToPayTextCell;
    this.bottomControlHeaderDivider = bottomControlHeaderDivider;
    this.bottomControlLinearLayout = bottomControlLinearLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.contentScrollView = contentScrollView;
    this.currentBalanceTextCell = currentBalanceTextCell;
    this.headerRecyclerView = headerRecyclerView;
    this.loadingView = loadingView;
    this.otherPaymentMethodTextView = otherPaymentMethodTextView;
    this.paidInfoMessageTextView = paidInfoMessageTextView;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.receiptDivider = receiptDivider;
    this.rideFareTextCell = rideFareTextCell;
    this.toolbar = toolbar;
    this.topUpButton = topUpButton;
  }

  @Override
  @NonNull
  public CydeNixView getRoot() {
    // Returns the layout root itself, typed as CydeNixView so callers need no cast.
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params derived from a parent and is
   * not attached anywhere.
   */
  @NonNull
  public static PaymentCydeNixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCydeNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout root itself rather than parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.payment_in_ride_payment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly and
    // a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout with a missing id throws while its root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside a labeled block. The first null lookup
   * breaks out of the block with id still holding that view's id, so the error can name it. A view
   * that is found but has a different class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static PaymentCydeNixBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and reaches the error
    // message.
    int id;
    missingId: {
      // Example: if both amountToPayTextCell and toolbar are absent, the break happens at this
      // first check and only amountToPayTextCell is reported.
      id = R.id.amountToPayTextCell;
      TextCell amountToPayTextCell = (TextCell) rootView.findViewById(id);
      if (amountToPayTextCell == null) {
        break missingId;
      }

      id = R.id.bottomControlHeaderDivider;
      View bottomControlHeaderDivider = rootView.findViewById(id);
      if (bottomControlHeaderDivider == null) {
        break missingId;
      }

      id = R.id.bottomControlLinearLayout;
      LinearLayout bottomControlLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomControlLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = (NestedScrollView) rootView.findViewById(id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.currentBalanceTextCell;
      TextCell currentBalanceTextCell = (TextCell) rootView.findViewById(id);
      if (currentBalanceTextCell == null) {
        break missingId;
      }

      id = R.id.headerRecyclerView;
      RecyclerView headerRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      TallanoLoading loadingView = (TallanoLoading) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.otherPaymentMethodTextView;
      MaterialTextView otherPaymentMethodTextView = (MaterialTextView) rootView.findViewById(id);
      if (otherPaymentMethodTextView == null) {
        break missingId;
      }

      id = R.id.paidInfoMessageTextView;
      MaterialTextView paidInfoMessageTextView = (MaterialTextView) rootView.findViewById(id);
      if (paidInfoMessageTextView == null) {
        break missingId;
      }

      id = R.id.paymentsRecyclerView;
      RecyclerView paymentsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (paymentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.receiptDivider;
      View receiptDivider = rootView.findViewById(id);
      if (receiptDivider == null) {
        break missingId;
      }

      id = R.id.rideFareTextCell;
      TextCell rideFareTextCell = (TextCell) rootView.findViewById(id);
      if (rideFareTextCell == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = (TallanoToolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topUpButton;
      IxbeFen topUpButton = (IxbeFen) rootView.findViewById(id);
      if (topUpButton == null) {
        break missingId;
      }

      // The root must itself be an CydeNixView, or this cast throws ClassCastException.
      return new PaymentCydeNixBinding((CydeNixView) rootView, amountToPayTextCell,
          bottomControlHeaderDivider, bottomControlLinearLayout, contentLinearLayout,
          contentScrollView, currentBalanceTextCell, headerRecyclerView, loadingView,
          otherPaymentMethodTextView, paidInfoMessageTextView, paymentsRecyclerView, receiptDivider,
          rideFareTextCell, toolbar, topUpButton);
    }
    // getResourceName turns the int id into its full package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is ever returned with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives the debts payment page's views typed fields. inflate builds R.layout.view_debts_payment,
 * may attach it to a parent, and calls bind, which looks up nine children. Eight of them are
 * required, and the first one missing stops bind with a NullPointerException naming its id.
 * headerRecyclerView is optional and is stored as null when absent. The error stub's retry button
 * is not stored; getButtonRetry looks it up from the root on each call.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.fintech.units.debts.debt_payment.DebtsPaymentView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Binding for the debts' payment page (res/layout/view_debts_payment.xml).
 */
public final class JobInstrument implements ViewBinding {
  @NonNull
  public final DebtsPaymentView rootView;

  @NonNull
  public final LinearLayout bottomControlLinearLayout;

  @NonNull
  public final ViewStub errorViewStub;

  /**
   * Unlike every other field, this one is Nullable: callers must check it before use, since bind
   * stores null when the layout has no view with this id.
   */
  @Nullable
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final TallanoLoading loadingView;

  @NonNull
  public final IxbeFen pay;

  @NonNull
  public final RecyclerView paymentMethodsRecyclerView;

  @NonNull
  public final RecyclerView paymentsInfoRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TallanoToolbar toolbar;

  public JobInstrument(@NonNull DebtsPaymentView rootView, @NonNull LinearLayout bottomControlLinearLayout,
      @NonNull ViewStub errorViewStub, @Nullable RecyclerView headerRecyclerView,
      @NonNull TallanoLoading loadingView, @NonNull IxbeFen pay,
      @NonNull RecyclerView paymentMethodsRecyclerView, @NonNull RecyclerView paymentsInfoRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.bottomControlLinearLayout = bottomControlLinearLayout;
    this.errorViewStub = errorViewStub;
    this.headerRecyclerView = headerRecyclerView;
    this.loadingView = loadingView;
    this.pay = pay;
    this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
    this.paymentsInfoRecyclerView = paymentsInfoRecyclerView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * The error layout's retry button; read it once the error stub is inflated.
   */
  public IxbeFen getButtonRetry() {
    // Runs a fresh findViewById over the whole tree on each call; it returns null until a view
    // with this id exists under rootView.
    return rootView.findViewById(R.id.buttonRetry);
  }

  @Override
  @NonNull
  public DebtsPaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static JobInstrument inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with parent for layout params but not attached by the inflater, so bind receives
    // the page root; addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_debts_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobInstrument bind(@NonNull View rootView) {
    int id;
    // Every required lookup sets id first, so a null breaks out of the block with id naming that
    // view for the message below; reaching the return means all required views were found.
    missingId: {
      id = R.id.bottomControlLinearLayout;
      LinearLayout bottomControlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLinearLayout == null) {
        break missingId;
      }

      id = R.id.errorViewStub;
      ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorViewStub == null) {
        break missingId;
      }

      // Passes the id directly rather than through id and has no null check, so a missing header
      // neither stops bind nor can be reported as the failing id.
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, R.id.headerRecyclerView);

      id = R.id.loadingView;
      TallanoLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.pay;
      IxbeFen pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.paymentMethodsRecyclerView;
      RecyclerView paymentMethodsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentsInfoRecyclerView;
      RecyclerView paymentsInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to DebtsPaymentView throws ClassCastException if the layout root is of another
      // type.
      return new JobInstrument((DebtsPaymentView) rootView, bottomControlLinearLayout, errorViewStub,
          headerRecyclerView, loadingView, pay, paymentMethodsRecyclerView, paymentsInfoRecyclerView,
          scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the payment_tallano_pro layout: its root as a WelreDorPaymentView plus sixteen id'd
 * children, one of which is a ViewStub. inflate builds the tree, adds it to a parent if asked, and
 * passes the root to bind. bind looks up each child in a fixed order and either returns a binding
 * holding all of them or throws for the first missing id. The binding keeps these references for
 * its whole life, so it describes the tree as it was at bind time.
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

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import cab.snapp.fintech.units.snapp_pro_payment.WelreDorPaymentView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * Typed handles to the id'd views of the Tallano Pro payment layout. Every field is non-null because
 * bind throws on the first missing view, so callers need no null checks.
 */
public final class WelreDorPaymentBinding implements ViewBinding {
  /**
   * The layout root, held as WelreDorPaymentView because bind casts the root to that class.
   */
  @NonNull
  public final WelreDorPaymentView rootView;

  @NonNull
  public final TextCell amountToPayTextCell;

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
  public final TextCell packagePriceTextCell;

  @NonNull
  public final MaterialTextView paidInfoMessageTextView;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final View receiptDivider;

  /**
   * Holds the stub itself, not what it inflates. Once the stub's inflate() runs, the stub leaves
   * the hierarchy and this field points at a detached view, so the inflated content has to be
   * taken from the stub's inflate() result.
   */
  @NonNull
  public final ViewStub welreDorErrorViewStub;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final IxbeFen topUpButton;

  public WelreDorPaymentBinding(@NonNull WelreDorPaymentView rootView,
      @NonNull TextCell amountToPayTextCell, @NonNull View bottomControlHeaderDivider,
      @NonNull LinearLayout bottomControlLinearLayout, @NonNull LinearLayout contentLinearLayout,
      @NonNull NestedScrollView contentScrollView, @NonNull TextCell currentBalanceTextCell,
      @NonNull RecyclerView headerRecyclerView, @NonNull TallanoLoading loadingView,
      @NonNull MaterialTextView otherPaymentMethodTextView,
      @NonNull TextCell packagePriceTextCell, @NonNull MaterialTextView paidInfoMessageTextView,
      @NonNull RecyclerView paymentsRecyclerView, @NonNull View receiptDivider,
      @NonNull ViewStub welreDorErrorViewStub, @NonNull TallanoToolbar toolbar,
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
    this.packagePriceTextCell = packagePriceTextCell;
    this.paidInfoMessageTextView = paidInfoMessageTextView;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.receiptDivider = receiptDivider;
    this.welreDorErrorViewStub = welreDorErrorViewStub;
    this.toolbar = toolbar;
    this.topUpButton = topUpButton;
  }

  /**
   * The covariant return type lets callers use WelreDorPaymentView members on the root without a
   * cast.
   */
  @Override
  @NonNull
  public WelreDorPaymentView getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static WelreDorPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelreDorPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here because attachToRoot is false.
    View root = inflater.inflate(LayoutIds.payment_tallano_pro, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent. The view is added
      // before bind, so a later bind failure leaves it in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelreDorPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // A break from any lookup jumps past the return to the error path below, with id still naming
    // the failed lookup.
    missingId: {
      id = ResourceIds.amountToPayTextCell;
      // The generic return is cast at this assignment, so a view with this id but of another class
      // throws ClassCastException instead of breaking out.
      TextCell amountToPayTextCell = ViewBindings.findChildViewById(rootView, id);
      if (amountToPayTextCell == null) {
        break missingId;
      }

      id = ResourceIds.bottomControlHeaderDivider;
      View bottomControlHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlHeaderDivider == null) {
        break missingId;
      }

      id = ResourceIds.bottomControlLinearLayout;
      LinearLayout bottomControlLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLinearLayout == null) {
        break missingId;
      }

      id = ResourceIds.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = ResourceIds.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = ResourceIds.currentBalanceTextCell;
      TextCell currentBalanceTextCell = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTextCell == null) {
        break missingId;
      }

      id = ResourceIds.headerRecyclerView;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.loadingView;
      TallanoLoading loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = ResourceIds.otherPaymentMethodTextView;
      MaterialTextView otherPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodTextView == null) {
        break missingId;
      }

      id = ResourceIds.packagePriceTextCell;
      TextCell packagePriceTextCell = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceTextCell == null) {
        break missingId;
      }

      id = ResourceIds.paidInfoMessageTextView;
      MaterialTextView paidInfoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidInfoMessageTextView == null) {
        break missingId;
      }

      id = ResourceIds.paymentsRecyclerView;
      RecyclerView paymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.receiptDivider;
      View receiptDivider = ViewBindings.findChildViewById(rootView, id);
      if (receiptDivider == null) {
        break missingId;
      }

      id = ResourceIds.welreDorErrorViewStub;
      // The stub must still be in the tree when bind runs: after it has been inflated it is no
      // longer a child of the root, this lookup returns null, and bind reports
      // welreDorErrorViewStub as missing.
      ViewStub welreDorErrorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (welreDorErrorViewStub == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.topUpButton;
      IxbeFen topUpButton = ViewBindings.findChildViewById(rootView, id);
      if (topUpButton == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found. The root is cast rather than checked,
      // so a layout whose root is not a WelreDorPaymentView throws ClassCastException here.
      return new WelreDorPaymentBinding((WelreDorPaymentView) rootView, amountToPayTextCell,
          bottomControlHeaderDivider, bottomControlLinearLayout, contentLinearLayout,
          contentScrollView, currentBalanceTextCell, headerRecyclerView, loadingView,
          otherPaymentMethodTextView, packagePriceTextCell, paidInfoMessageTextView,
          paymentsRecyclerView, receiptDivider, welreDorErrorViewStub, toolbar, topUpButton);
    }
    // For example, a tree without topUpButton but with every earlier child gives a message ending
    // in ":id/topUpButton"; an id unknown to the resources throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

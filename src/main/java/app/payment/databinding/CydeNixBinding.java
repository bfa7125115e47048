/*
 * Holds typed references to the root and eighteen id'd child views of the payment_in_ride_payment
 * layout, so callers reach them without their own lookups. inflate builds the view tree from that
 * layout, adds it to a parent if asked, and then passes the root to bind. bind can also be called
 * directly on a tree that already exists. It looks up each child by resource id in a fixed order
 * and builds the binding only when every child is present; otherwise it throws, naming the first
 * absent id. Each instance holds only these final references, so one binding stays tied to the one
 * tree it was built from.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res4.LayoutIds;
import app.res4.ResourceIds;

import cab.snapp.fintech.units.common.views.GallaRoDebtComponent;
import cab.tallano.fintech.units.common.views.ReceiptComponent;
import cab.snapp.fintech.units.in_ride_payment.CydeNixView;
import cab.tallano.snappuikit.IxbeFen;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

public final class CydeNixBinding implements ViewBinding {
  /**
   * The layout's root itself, typed as CydeNixView because bind casts the root to that class;
   * getRoot returns this same reference.
   */
  @NonNull
  public final CydeNixView rootView;

  @NonNull
  public final View bottomControlHeaderDivider;

  @NonNull
  public final LinearLayout bottomControlLinearLayout;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final MaterialTextView errorDescriptionTextView;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final IxbeFen errorRetryButton;

  @NonNull
  public final MaterialTextView errorTitleTextView;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final GallaRoDebtComponent gallaRoDebtComponent;

  @NonNull
  public final TallanoLoading loadingView;

  @NonNull
  public final MaterialTextView otherPaymentMethodTextView;

  @NonNull
  public final MaterialTextView paidInfoMessageTextView;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final ReceiptComponent receiptComponent;

  @NonNull
  public final View receiptDivider;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final IxbeFen topUpButton;

  public CydeNixBinding(@NonNull CydeNixView rootView,
      @NonNull View bottomControlHeaderDivider, @NonNull LinearLayout bottomControlLinearLayout,
      @NonNull LinearLayout contentLinearLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull MaterialTextView errorDescriptionTextView,
      @NonNull AppCompatImageView errorImageView, @NonNull IxbeFen errorRetryButton,
      @NonNull MaterialTextView errorTitleTextView, @NonNull RecyclerView headerRecyclerView,
      @NonNull GallaRoDebtComponent gallaRoDebtComponent, @NonNull TallanoLoading loadingView,
      @NonNull MaterialTextView otherPaymentMethodTextView,
      @NonNull MaterialTextView paidInfoMessageTextView,
      @NonNull RecyclerView paymentsRecyclerView, @NonNull ReceiptComponent receiptComponent,
      @NonNull View receiptDivider, @NonNull TallanoToolbar toolbar,
      @NonNull IxbeFen topUpButton) {
    this.rootView = rootView;
    this.bottomControlHeaderDivider = bottomControlHeaderDivider;
    this.bottomControlLinearLayout = bottomControlLinearLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.contentScrollView = contentScrollView;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorImageView = errorImageView;
    this.errorRetryButton = errorRetryButton;
    this.errorTitleTextView = errorTitleTextView;
    this.headerRecyclerView = headerRecyclerView;
    this.gallaRoDebtComponent = gallaRoDebtComponent;
    this.loadingView = loadingView;
    this.otherPaymentMethodTextView = otherPaymentMethodTextView;
    this.paidInfoMessageTextView = paidInfoMessageTextView;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.receiptComponent = receiptComponent;
    this.receiptDivider = receiptDivider;
    this.toolbar = toolbar;
    this.topUpButton = topUpButton;
  }

  /**
   * Narrows the ViewBinding return type to CydeNixView, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public CydeNixView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is given, so the root's layout_ attributes
   * have no parent to resolve against, and nothing is attached.
   */
  @NonNull
  public static CydeNixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CydeNixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that LayoutInflater builds layout params
    // from it without adding the view; attaching is done by hand below.
    View root = inflater.inflate(LayoutIds.payment_in_ride_payment, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing child, the parent
      // already holds the new view.
      parent.addView(root);
    }
    // The tree is complete at this point, so bind sees every child the layout declares.
    return bind(root);
  }

  @NonNull
  public static CydeNixBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource id.
    int id;
    // Each step stores the next id in id before the lookup, and any null result breaks out of this
    // block, so after the block id holds the id of the lookup that failed. The return statement
    // inside is the only way to leave the block normally.
    missingId: {
      id = ResourceIds.bottomControlHeaderDivider;
      // findChildViewById is generic, so the compiler inserts a cast at this assignment. A view
      // that is found under this id but has another class throws ClassCastException here rather
      // than the missing-view exception below.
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

      id = ResourceIds.errorDescriptionTextView;
      MaterialTextView errorDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.errorImageView;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = ResourceIds.errorRetryButton;
      IxbeFen errorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = ResourceIds.errorTitleTextView;
      MaterialTextView errorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleTextView == null) {
        break missingId;
      }

      id = ResourceIds.headerRecyclerView;
      RecyclerView headerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (headerRecyclerView == null) {
        break missingId;
      }

      id = ResourceIds.gallaRoDebtComponent;
      GallaRoDebtComponent gallaRoDebtComponent = ViewBindings.findChildViewById(rootView, id);
      if (gallaRoDebtComponent == null) {
        break missingId;
      }

      // The order of the lookups decides which id is reported. For example, if loadingView and
      // toolbar are both absent, the break happens here and toolbar is never looked up.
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

      id = ResourceIds.receiptComponent;
      ReceiptComponent receiptComponent = ViewBindings.findChildViewById(rootView, id);
      if (receiptComponent == null) {
        break missingId;
      }

      id = ResourceIds.receiptDivider;
      View receiptDivider = ViewBindings.findChildViewById(rootView, id);
      if (receiptDivider == null) {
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

      // Reached only when all eighteen children were found. The root is cast, not looked up, so a
      // layout whose root is not an CydeNixView throws ClassCastException here after every
      // child check has passed.
      return new CydeNixBinding((CydeNixView) rootView, bottomControlHeaderDivider,
          bottomControlLinearLayout, contentLinearLayout, contentScrollView,
          errorDescriptionTextView, errorImageView, errorRetryButton, errorTitleTextView,
          headerRecyclerView, gallaRoDebtComponent, loadingView, otherPaymentMethodTextView,
          paidInfoMessageTextView, paymentsRecyclerView, receiptComponent, receiptDivider, toolbar,
          topUpButton);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry; an id
    // that is unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks toolbar but has every earlier child produces a message
    // ending in ":id/toolbar". The exception is unchecked, so it passes through inflate to the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

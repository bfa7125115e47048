/*
 * Binds the view_tipping layout, whose root is a TippingView, to thirteen typed references: the
 * root plus twelve views found under it by id. inflate creates the tree detached, adds it to the
 * parent if asked, and then calls bind. bind looks up the twelve ids in field order and constructs
 * the binding only when all are found. Otherwise it throws, naming the first missing id. Callers
 * then reach each view through the public final fields or through getRoot.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.units.common.views.AmountSelectorView;
import cab.snapp.fintech.units.tipping.TippingView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * A view binding class for the layout file at res/layout/view_tipping.xml, as the tip screen's view
 * binds it.
 */
public final class TippingBinding implements ViewBinding {
  @NonNull
  public final TippingView rootView;

  @NonNull
  public final TextCell amountToPayTextCell;

  @NonNull
  public final AmountSelectorView amountSelectorView;

  @NonNull
  public final LinearLayout bottomControlLinearLayout;

  @NonNull
  public final TextCell currentBalanceTextCell;

  @NonNull
  public final RecyclerView headerRecyclerView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TallanoLoading loadingView;

  @NonNull
  public final IxbeFen payButton;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * bind can find the stub only while it is still uninflated, because inflating a ViewStub
   * replaces it in its parent. The field keeps the stub itself, not the view it later inflates.
   */
  @NonNull
  public final ViewStub tipErrorViewStub;

  @NonNull
  public final TallanoToolbar toolbar;

  public TippingBinding(@NonNull TippingView rootView, @NonNull TextCell amountToPayTextCell,
      @NonNull AmountSelectorView amountSelectorView, @NonNull LinearLayout bottomControlLinearLayout,
      @NonNull TextCell currentBalanceTextCell, @NonNull RecyclerView headerRecyclerView,
      @NonNull AppCompatImageView image, @NonNull TallanoLoading loadingView, @NonNull IxbeFen payButton,
      @NonNull RecyclerView paymentsRecyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ViewStub tipErrorViewStub, @NonNull TallanoToolbar toolbar) {
    this.rootView = rootView;
    this.amountToPayTextCell = amountToPayTextCell;
    this.amountSelectorView = amountSelectorView;
    this.bottomControlLinearLayout = bottomControlLinearLayout;
    this.currentBalanceTextCell = currentBalanceTextCell;
    this.headerRecyclerView = headerRecyclerView;
    this.image = image;
    this.loadingView = loadingView;
    this.payButton = payButton;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.scrollView = scrollView;
    this.tipErrorViewStub = tipErrorViewStub;
    this.toolbar = toolbar;
  }

  /**
   * Typed as TippingView, so callers get the root's own class without a cast.
   */
  @Override
  @NonNull
  public TippingView getRoot() {
    return rootView;
  }

  @NonNull
  public static TippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout params here. The root is added afterwards,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_tipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TippingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break out of this labelled block leaves it on
    // the first view not found. For example, if only the toolbar is absent, every earlier lookup
    // succeeds, id ends as R.id.toolbar, and the message ends with that id's resource name.
    missingId: {
      id = R.id.amountToPayTextCell;
      // rootView.findViewById also checks rootView itself. A view of another class under this id
      // throws ClassCastException instead of the missing-view exception.
      TextCell amountToPayTextCell = rootView.findViewById(id);
      if (amountToPayTextCell == null) {
        break missingId;
      }
      id = R.id.amountSelectorView;
      AmountSelectorView amountSelectorView = rootView.findViewById(id);
      if (amountSelectorView == null) {
        break missingId;
      }
      id = R.id.bottomControlLinearLayout;
      LinearLayout bottomControlLinearLayout = rootView.findViewById(id);
      if (bottomControlLinearLayout == null) {
        break missingId;
      }
      id = R.id.currentBalanceTextCell;
      TextCell currentBalanceTextCell = rootView.findViewById(id);
      if (currentBalanceTextCell == null) {
        break missingId;
      }
      id = R.id.headerRecyclerView;
      RecyclerView headerRecyclerView = rootView.findViewById(id);
      if (headerRecyclerView == null) {
        break missingId;
      }
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }
      id = R.id.loadingView;
      TallanoLoading loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      id = R.id.payButton;
      IxbeFen payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }
      id = R.id.paymentsRecyclerView;
      RecyclerView paymentsRecyclerView = rootView.findViewById(id);
      if (paymentsRecyclerView == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }
      id = R.id.tipErrorViewStub;
      ViewStub tipErrorViewStub = rootView.findViewById(id);
      if (tipErrorViewStub == null) {
        break missingId;
      }
      id = R.id.toolbar;
      TallanoToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all twelve lookups have succeeded; the cast needs the root to be a
      // TippingView.
      return new TippingBinding((TippingView) rootView, amountToPayTextCell, amountSelectorView,
          bottomControlLinearLayout, currentBalanceTextCell, headerRecyclerView, image, loadingView,
          payButton, paymentsRecyclerView, scrollView, tipErrorViewStub, toolbar);
    }
    // getResourceName gives the id in package:type/entry form, and the NullPointerException's
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

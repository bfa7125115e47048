/*
 * Binds the payment_top_up layout, rooted in a TopUpView, to eighteen views found below it by id.
 * Among them are four IconCells, the error widgets, a ConstraintLayout Group and a plain divider
 * View. Both inflate overloads create the tree without attaching it, add it to the parent if
 * asked, and call bind. bind walks the eighteen ids in declaration order and stops at the first id
 * that no view carries, throwing with that id's resource name. Only a full set reaches the
 * constructor.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.fintech.R;
import cab.snapp.fintech.units.top_up.TopUpView;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.IconCell;
import cab.tallano.snappuikit.cell.TextCell;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

import com.google.android.material.textview.MaterialTextView;

/**
 * A view binding class for the layout file at res/layout/payment_top_up.xml, as the top-up unit's
 * view binds it (the direct debit cell and the no-wallet text beside the other cells).
 */
public final class TopUpBinding implements ViewBinding {
  /**
   * All nineteen references are final and assigned once. bind returns a binding only after
   * finding every one, so none is null.
   */
  @NonNull
  public final TopUpView rootView;

  @NonNull
  public final IconCell apWalletCell;

  /**
   * A Group has no children of its own. Setting its visibility or elevation applies to the views
   * it references in the enclosing ConstraintLayout, so toggling it shows or hides those views
   * together.
   */
  @NonNull
  public final Group bottomControlGroup;

  /**
   * Typed as a plain View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View bottomHeaderDivider;

  @NonNull
  public final LinearLayout cellsContainerLinearLayout;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final TextCell currentBalanceTextCell;

  /**
   * One of the four IconCells. bind finds each by its own id, so the fields refer to distinct
   * views only if the layout gives them distinct ids; with a shared id, findViewById returns the
   * first match.
   */
  @NonNull
  public final IconCell directDebitCell;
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
  public final TallanoLoading loadingView;

  @NonNull
  public final IconCell ixroZoCell;

  @NonNull
  public final IconCell tallanoWalletCell;

  @NonNull
  public final MaterialTextView noActiveWalletTextView;
  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final IxbeFen topUpButton;

  /**
   * Arguments follow the order of bind's lookups. Several share a type (four IconCells, three
   * MaterialTextViews, two IxbeFen), so swapping two of them still compiles but mixes the views
   * up.
   */
  public TopUpBinding(@NonNull TopUpView rootView, @NonNull IconCell apWalletCell,
      @NonNull Group bottomControlGroup, @NonNull View bottomHeaderDivider,
      @NonNull LinearLayout cellsContainerLinearLayout, @NonNull NestedScrollView contentScrollView,
      @NonNull TextCell currentBalanceTextCell, @NonNull IconCell directDebitCell,
      @NonNull MaterialTextView errorDescriptionTextView,
      @NonNull AppCompatImageView errorImageView, @NonNull IxbeFen errorRetryButton,
      @NonNull MaterialTextView errorTitleTextView, @NonNull RecyclerView headerRecyclerView,
      @NonNull TallanoLoading loadingView, @NonNull IconCell ixroZoCell,
      @NonNull IconCell tallanoWalletCell, @NonNull MaterialTextView noActiveWalletTextView, @NonNull TallanoToolbar toolbar,
      @NonNull IxbeFen topUpButton) {
    this.rootView = rootView;
    this.apWalletCell = apWalletCell;
    this.bottomControlGroup = bottomControlGroup;
    this.bottomHeaderDivider = bottomHeaderDivider;
    this.cellsContainerLinearLayout = cellsContainerLinearLayout;
    this.contentScrollView = contentScrollView;
    this.currentBalanceTextCell = currentBalanceTextCell;
    this.directDebitCell = directDebitCell;
    this.errorDescriptionTextView = errorDescriptionTextView;
    this.errorImageView = errorImageView;
    this.errorRetryButton = errorRetryButton;
    this.errorTitleTextView = errorTitleTextView;
    this.headerRecyclerView = headerRecyclerView;
    this.loadingView = loadingView;
    this.ixroZoCell = ixroZoCell;
    this.tallanoWalletCell = tallanoWalletCell;
    this.noActiveWalletTextView = noActiveWalletTextView;
    this.toolbar = toolbar;
    this.topUpButton = topUpButton;
  }

  /**
   * Returns the same TopUpView instance that bind received.
   */
  @Override
  @NonNull
  public TopUpView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflation: there is no parent to supply layout params, and nothing is
   * attached.
   */
  @NonNull
  public static TopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps inflate's result equal to the layout's
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.payment_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopUpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id currently being looked up. Each break exits the labelled block with id
    // still on the missing view, and the lookups after it never run. For example, if only
    // errorImageView is absent, the first eight lookups succeed, the chain stops at the ninth, and
    // the message names errorImageView's id.
    missingId: {
      id = R.id.apWalletCell;
      // The explicit cast throws ClassCastException when the view under this id is of another
      // class. That is a different failure from the NullPointerException raised for an absent id.
      IconCell apWalletCell = (IconCell) rootView.findViewById(id);
      if (apWalletCell == null) {
        break missingId;
      }

      id = R.id.bottomControlGroup;
      Group bottomControlGroup = (Group) rootView.findViewById(id);
      if (bottomControlGroup == null) {
        break missingId;
      }

      id = R.id.bottomHeaderDivider;
      View bottomHeaderDivider = rootView.findViewById(id);
      if (bottomHeaderDivider == null) {
        break missingId;
      }

      id = R.id.cellsContainerLinearLayout;
      LinearLayout cellsContainerLinearLayout = (LinearLayout) rootView.findViewById(id);
      if (cellsContainerLinearLayout == null) {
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

      id = R.id.directDebitCell;
      IconCell directDebitCell = (IconCell) rootView.findViewById(id);
      if (directDebitCell == null) {
        break missingId;
      }

      id = R.id.errorDescriptionTextView;
      MaterialTextView errorDescriptionTextView = (MaterialTextView) rootView.findViewById(id);
      if (errorDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      AppCompatImageView errorImageView = (AppCompatImageView) rootView.findViewById(id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorRetryButton;
      IxbeFen errorRetryButton = (IxbeFen) rootView.findViewById(id);
      if (errorRetryButton == null) {
        break missingId;
      }

      id = R.id.errorTitleTextView;
      MaterialTextView errorTitleTextView = (MaterialTextView) rootView.findViewById(id);
      if (errorTitleTextView == null) {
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

      id = R.id.ixroZoCell;
      IconCell ixroZoCell = (IconCell) rootView.findViewById(id);
      if (ixroZoCell == null) {
        break missingId;
      }

      id = R.id.tallanoWalletCell;
      IconCell tallanoWalletCell = (IconCell) rootView.findViewById(id);
      if (tallanoWalletCell == null) {
        break missingId;
      }

      id = R.id.noActiveWalletTextView;
      MaterialTextView noActiveWalletTextView = (MaterialTextView) rootView.findViewById(id);
      if (noActiveWalletTextView == null) {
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

      // Every local is non-null here. The cast of rootView requires the layout's root to be a
      // TopUpView and throws ClassCastException otherwise.
      return new TopUpBinding((TopUpView) rootView, apWalletCell, bottomControlGroup,
          bottomHeaderDivider, cellsContainerLinearLayout, contentScrollView,
          currentBalanceTextCell, directDebitCell, errorDescriptionTextView, errorImageView, errorRetryButton,
          errorTitleTextView, headerRecyclerView, loadingView, ixroZoCell, tallanoWalletCell,
          noActiveWalletTextView, toolbar, topUpButton);
    }
    // getResourceName returns the id in package:type/entry form, and that form ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

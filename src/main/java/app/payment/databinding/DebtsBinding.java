/*
 * Gives the debts page's views typed fields. inflate builds R.layout.view_debts, may attach it to
 * a parent, and calls bind. bind looks up eight children in a fixed order and stops at the first
 * missing one with a NullPointerException naming its id. The error stub is held as a ViewStub, and
 * its retry button is not stored at bind time but fetched on each call through getButtonRetry.
 */
package app.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.fintech.units.debts.DebtsView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.IxbeFen;
import cab.tallano.snappuikit.cell.TextCell;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/**
 * Binding for the debts page (res/layout/view_debts.xml). The retry button stands in the error
 * stub's layout, so it is looked up once the stub is inflated.
 */
public final class DebtsBinding implements ViewBinding {
  @NonNull
  public final DebtsView rootView;

  @NonNull
  public final View bottomHeaderDivider;

  @NonNull
  public final RecyclerView debtsRecyclerView;

  @NonNull
  public final View emptyDebtsPage;

  /**
   * The field keeps the ViewStub even after it is inflated; the inflated layout replaces the stub
   * in the hierarchy, so later lookups go through rootView.
   */
  @NonNull
  public final ViewStub errorViewStub;

  @NonNull
  public final TallanoLoading loadingView;

  @NonNull
  public final IxbeFen pay;

  @NonNull
  public final TallanoToolbar toolbar;

  @NonNull
  public final TextCell totalDebt;

  public DebtsBinding(@NonNull DebtsView rootView, @NonNull View bottomHeaderDivider,
      @NonNull RecyclerView debtsRecyclerView, @NonNull View emptyDebtsPage,
      @NonNull ViewStub errorViewStub, @NonNull TallanoLoading loadingView, @NonNull IxbeFen pay,
      @NonNull TallanoToolbar toolbar, @NonNull TextCell totalDebt) {
    this.rootView = rootView;
    this.bottomHeaderDivider = bottomHeaderDivider;
    this.debtsRecyclerView = debtsRecyclerView;
    this.emptyDebtsPage = emptyDebtsPage;
    this.errorViewStub = errorViewStub;
    this.loadingView = loadingView;
    this.pay = pay;
    this.toolbar = toolbar;
    this.totalDebt = totalDebt;
  }

  /**
   * The error layout's retry button; read it once the error stub is inflated.
   */
  public IxbeFen getButtonRetry() {
    // Searches the whole tree from rootView on every call, so the result reflects the current
    // hierarchy; findViewById returns null here while no view with this id exists.
    return rootView.findViewById(R.id.buttonRetry);
  }

  @Override
  @NonNull
  public DebtsView getRoot() {
    return rootView;
  }

  @NonNull
  public static DebtsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but with attachToRoot false keeps the returned view as the page root
    // for bind; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_debts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebtsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out on a null leaves the failing id for the
    // error message; for example, with no pay view the block exits with id equal to R.id.pay, and
    // the later views are never looked up.
    missingId: {
      id = R.id.bottomHeaderDivider;
      View bottomHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomHeaderDivider == null) {
        break missingId;
      }

      id = R.id.debtsRecyclerView;
      RecyclerView debtsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (debtsRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyDebtsPage;
      View emptyDebtsPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyDebtsPage == null) {
        break missingId;
      }

      id = R.id.errorViewStub;
      ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorViewStub == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      TallanoToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalDebt;
      TextCell totalDebt = ViewBindings.findChildViewById(rootView, id);
      if (totalDebt == null) {
        break missingId;
      }

      // The root is cast to DebtsView, which throws ClassCastException if the layout's root is of
      // another type.
      return new DebtsBinding((DebtsView) rootView, bottomHeaderDivider, debtsRecyclerView,
          emptyDebtsPage, errorViewStub, loadingView, pay, toolbar, totalDebt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the club_view_transactions layout so callers reach them through fields
 * instead of repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each required child by id in a fixed order and wraps the two included layouts,
 * the header and the shimmer, in their own bindings. The object is built only when every lookup
 * succeeds; the first id that finds nothing ends the lookups and is reported by its resource name
 * in a NullPointerException. The fields are final and set once, so a binding keeps pointing at the
 * hierarchy it was bound to.
 */
package clubbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.club.databinding.TransactionShimmerBinding;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.superapp.club.impl.units.transactions.ClubTransactionsView;

/** The club's points history page (club_view_transactions): the toolbar, the header, the list under its swipe refresh, its shimmer and the stubs. */
public final class ClubTransactionsBinding implements ViewBinding {
  /**
   * The layout's root, cast in bind to the page's own view type and returned by getRoot.
   */
  @NonNull
  private final ClubTransactionsView rootView;

  @NonNull
  public final TallanoToolbar clubTransactionsToolbar;

  @NonNull
  public final ClubLayoutTransactionsHeaderBinding clubHeader;

  @NonNull
  public final SwipeRefreshLayout transactionSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerViewTransactions;

  /**
   * Binding of the included shimmer layout, built from the view with id shimmer_transaction; the
   * shimmer's inner views are reached through it.
   */
  @NonNull
  public final TransactionShimmerBinding shimmerTransaction;

  /**
   * The field holds the stub itself: inflating a ViewStub replaces it in the hierarchy with its
   * layout, and this reference keeps pointing at the stub, not at the inflated view.
   */
  @NonNull
  public final ViewStub viewStubTransactionsEmptyList;

  @NonNull
  public final ViewStub viewStubConnectionError;

  @NonNull
  public final ViewStub viewStubServerError;

  /**
   * Private, so instances come only from bind, which has checked every argument for null first.
   */
  private ClubTransactionsBinding(@NonNull ClubTransactionsView rootView, @NonNull TallanoToolbar clubTransactionsToolbar, @NonNull ClubLayoutTransactionsHeaderBinding clubHeader, @NonNull SwipeRefreshLayout transactionSwipeRefresh, @NonNull RecyclerView recyclerViewTransactions, @NonNull TransactionShimmerBinding shimmerTransaction, @NonNull ViewStub viewStubTransactionsEmptyList, @NonNull ViewStub viewStubConnectionError, @NonNull ViewStub viewStubServerError) {
    this.rootView = rootView;
    this.clubTransactionsToolbar = clubTransactionsToolbar;
    this.clubHeader = clubHeader;
    this.transactionSwipeRefresh = transactionSwipeRefresh;
    this.recyclerViewTransactions = recyclerViewTransactions;
    this.shimmerTransaction = shimmerTransaction;
    this.viewStubTransactionsEmptyList = viewStubTransactionsEmptyList;
    this.viewStubConnectionError = viewStubConnectionError;
    this.viewStubServerError = viewStubServerError;
  }

  @Override
  @NonNull
  public ClubTransactionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root; the parent, if
    // any, only supplies layout params. Attaching is done by hand below so that bind receives that
    // root rather than the parent.
    View root = inflater.inflate(R.layout.club_view_transactions, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is dereferenced here, so that call needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubTransactionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the view that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out past the return to the error below, and success
    // leaves through the return at its end.
    missingId: {
      id = R.id.club_transactions_toolbar;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when no descendant has the id.
      TallanoToolbar clubTransactionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (clubTransactionsToolbar == null) {
        break missingId;
      }
      id = R.id.club_header;
      View clubHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (clubHeaderView == null) {
        break missingId;
      }
      // The included header's view is wrapped in its own binding before the next lookup runs.
      ClubLayoutTransactionsHeaderBinding clubHeader = ClubLayoutTransactionsHeaderBinding.bind(clubHeaderView);
      id = R.id.transaction_swipe_refresh;
      SwipeRefreshLayout transactionSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (transactionSwipeRefresh == null) {
        break missingId;
      }
      id = R.id.recycler_view_transactions;
      RecyclerView recyclerViewTransactions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTransactions == null) {
        break missingId;
      }
      id = R.id.shimmer_transaction;
      View shimmerTransactionView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTransactionView == null) {
        break missingId;
      }
      TransactionShimmerBinding shimmerTransaction = TransactionShimmerBinding.bind(shimmerTransactionView);
      id = R.id.view_stub_transactions_empty_list;
      ViewStub viewStubTransactionsEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (viewStubTransactionsEmptyList == null) {
        break missingId;
      }
      id = R.id.view_stub_connection_error;
      ViewStub viewStubConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubConnectionError == null) {
        break missingId;
      }
      id = R.id.view_stub_server_error;
      ViewStub viewStubServerError = ViewBindings.findChildViewById(rootView, id);
      if (viewStubServerError == null) {
        break missingId;
      }
      // The cast assumes rootView is this layout's root; another root type throws a
      // ClassCastException.
      return new ClubTransactionsBinding((ClubTransactionsView) rootView, clubTransactionsToolbar, clubHeader, transactionSwipeRefresh, recyclerViewTransactions, shimmerTransaction, viewStubTransactionsEmptyList, viewStubConnectionError, viewStubServerError);
    }
    // Example: if transaction_swipe_refresh is absent, id still holds
    // R.id.transaction_swipe_refresh, and the message ends with that id's full name in
    // package:id/transaction_swipe_refresh form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the root and the three required children of the view_support layout.
 * Either inflate overload inflates the layout and passes its root to bind, which looks up each
 * child by id and then calls the constructor, which only stores them. No binding is created unless
 * every child was found and the root is a SupportView; otherwise bind throws.
 */
package cab.snapp.cab.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.tallano.cab.R;
import cab.snapp.cab.units.support.SupportView;
import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;

/** ViewBinding for {@code view_support.xml}.  */
@SuppressWarnings("UnusedDeclaration")
public final class ViewSupportBinding implements ViewBinding {
  @NonNull public final SupportView rootView;

  @NonNull public final TallanoLoading supportLoading;

  @NonNull public final TallanoToolbar supportToolbar;

  @NonNull public final RecyclerView viewSupportTicketsRecycler;

  public ViewSupportBinding(@NonNull final SupportView rootView,
      @NonNull final TallanoLoading supportLoading, @NonNull final TallanoToolbar supportToolbar,
      @NonNull final RecyclerView viewSupportTicketsRecycler) {
    this.rootView = rootView;
    this.supportLoading = supportLoading;
    this.supportToolbar = supportToolbar;
    this.viewSupportTicketsRecycler = viewSupportTicketsRecycler;
  }

  @Override
  @NonNull
  public SupportView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSupportBinding bind(@NonNull final View rootView) {
    // Holds the id of the first required child that could not be found.
    final int missingId;
    // A break from this labeled block skips the return and falls through to the throw, so
    // missingId is set exactly once and only on failure. Lookups run in field order, so only the
    // first absent id is named.
    missing: {
      final TallanoLoading supportLoading = rootView.findViewById(R.id.support_loading);
      if (supportLoading == null) {
        missingId = R.id.support_loading;
        break missing;
      }
      final TallanoToolbar supportToolbar = rootView.findViewById(R.id.support_toolbar);
      if (supportToolbar == null) {
        missingId = R.id.support_toolbar;
        break missing;
      }
      final RecyclerView viewSupportTicketsRecycler = rootView.findViewById(R.id.view_support_tickets_recycler);
      if (viewSupportTicketsRecycler == null) {
        missingId = R.id.view_support_tickets_recycler;
        break missing;
      }
      // This cast throws ClassCastException when the layout root is not a SupportView.
      return new ViewSupportBinding((SupportView) rootView, supportLoading, supportToolbar,
          viewSupportTicketsRecycler);
    }
    final String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ViewSupportBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSupportBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, while a non-null
    // parent still supplies its layout params; attaching is done by hand below.
    final View root = inflater.inflate(R.layout.view_support, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

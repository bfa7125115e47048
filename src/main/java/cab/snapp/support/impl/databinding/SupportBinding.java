/*
 * Binds the view_support layout: inflate builds the layout, and bind finds the loading indicator,
 * toolbar and tickets list in that order, each lookup running only if the one before succeeded.
 * Instances are made only through these factories, with the root cast to SupportView.
 */
package cab.snapp.support.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cab.snapp.snappuikit.loading.TallanoLoading;
import cab.snapp.support.impl.units.support.SupportView;
import cab.tallano.snappuikit.toolbar.TallanoToolbar;
import cab.tallano.support.impl.R;

/**
 * The views of layout view_support that SupportView reads: its loading, toolbar and tickets list.
 */
public final class SupportBinding implements ViewBinding {
  /**
   * Private, unlike the three child views; callers reach the root through getRoot.
   */
  @NonNull private final SupportView rootView;

  @NonNull public final TallanoLoading supportLoading;

  @NonNull public final TallanoToolbar supportToolbar;

  @NonNull public final RecyclerView viewSupportTicketsRecycler;

  private SupportBinding(@NonNull SupportView rootView, @NonNull TallanoLoading supportLoading,
      @NonNull TallanoToolbar supportToolbar, @NonNull RecyclerView viewSupportTicketsRecycler) {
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
  public static SupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind sees the layout root itself; attaching is a separate step that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a failed lookup it names the missing view in the
    // exception.
    int id = R.id.support_loading;
    TallanoLoading supportLoading = rootView.findViewById(id);
    if (supportLoading != null) {
      id = R.id.support_toolbar;
      TallanoToolbar supportToolbar = rootView.findViewById(id);
      if (supportToolbar != null) {
        id = R.id.view_support_tickets_recycler;
        RecyclerView viewSupportTicketsRecycler = rootView.findViewById(id);
        if (viewSupportTicketsRecycler != null) {
          // Fails with a ClassCastException when the layout root is not a SupportView.
          return new SupportBinding((SupportView) rootView, supportLoading, supportToolbar,
              viewSupportTicketsRecycler);
        }
      }
    }
    // getResourceName gives the id's full resource name, of the form package:id/support_toolbar
    // when the toolbar is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

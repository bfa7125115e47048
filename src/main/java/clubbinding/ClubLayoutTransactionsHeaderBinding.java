/*
 * Binds the points history header: inflate parses club_layout_transactions_header and attaches it
 * by hand when asked. bind then looks up the header card, its shimmer, the filter shimmer and the
 * filter list by id. The filter shimmer is an included layout, so it is found as a plain View and
 * wrapped in its own ClubShimmerFiltersBinding. Any view not found stops bind with an exception
 * naming its id, so a built binding has every field set.
 */
package clubbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.snapp.superapp.club.impl.component.ClubHeaderCardShimmerView;
import cab.tallano.passenger.R;
import cab.tallano.snappuikit.superapp.clubHeader.ClubHeaderCard;
import club.databinding.ClubShimmerFiltersBinding;

/** The points history's header (club_layout_transactions_header): the points card, the filter chips and their shimmers. */
public final class ClubLayoutTransactionsHeaderBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClubHeaderCard clubHeaderCard;

  @NonNull
  public final ClubHeaderCardShimmerView shimmerClubHeader;

  @NonNull
  public final ClubShimmerFiltersBinding shimmerClubFilters;

  @NonNull
  public final RecyclerView recyclerViewClubFilter;

  private ClubLayoutTransactionsHeaderBinding(@NonNull LinearLayout rootView, @NonNull ClubHeaderCard clubHeaderCard, @NonNull ClubHeaderCardShimmerView shimmerClubHeader, @NonNull ClubShimmerFiltersBinding shimmerClubFilters, @NonNull RecyclerView recyclerViewClubFilter) {
    this.rootView = rootView;
    this.clubHeaderCard = clubHeaderCard;
    this.shimmerClubHeader = shimmerClubHeader;
    this.shimmerClubFilters = shimmerClubFilters;
    this.recyclerViewClubFilter = recyclerViewClubFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubLayoutTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubLayoutTransactionsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back. attachToParent true requires a
    // non-null parent, which is added to by hand.
    View root = inflater.inflate(R.layout.club_layout_transactions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubLayoutTransactionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order, and the first miss breaks out with id still set to it; for
    // example, a missing filter list leaves id at recycler_view_club_filter.
    missingId: {
      id = R.id.club_header_card;
      ClubHeaderCard clubHeaderCard = ViewBindings.findChildViewById(rootView, id);
      if (clubHeaderCard == null) {
        break missingId;
      }
      id = R.id.shimmer_club_header;
      ClubHeaderCardShimmerView shimmerClubHeader = ViewBindings.findChildViewById(rootView, id);
      if (shimmerClubHeader == null) {
        break missingId;
      }
      id = R.id.shimmer_club_filters;
      View shimmerClubFiltersView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerClubFiltersView == null) {
        break missingId;
      }
      // The included layout is wrapped only after it is found, so its binding always gets a
      // non-null root.
      ClubShimmerFiltersBinding shimmerClubFilters = ClubShimmerFiltersBinding.bind(shimmerClubFiltersView);
      id = R.id.recycler_view_club_filter;
      RecyclerView recyclerViewClubFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewClubFilter == null) {
        break missingId;
      }
      return new ClubLayoutTransactionsHeaderBinding((LinearLayout) rootView, clubHeaderCard, shimmerClubHeader, shimmerClubFilters, recyclerViewClubFilter);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

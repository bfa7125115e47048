/*
 * Binds a footer layout holding two TextCell items for frequent points. Unlike the other inflate
 * methods, this one inflates the layout straight into a required parent, and that parent becomes
 * the binding's root. As a result, getRoot returns the caller's container rather than a view
 * created by the layout.
 */
package cab.tallano.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cab.tallano.map.R;
import cab.tallano.snappuikit.cell.TextCell;

@SuppressWarnings("all")
public final class RecurringFrequentPointsMainFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextCell viewMainFooterFrequentPointItem1;

  @NonNull
  public final TextCell viewMainFooterFrequentPointItem2;

  public RecurringFrequentPointsMainFooterBinding(@NonNull View rootView,
      @NonNull TextCell viewMainFooterFrequentPointItem1,
      @NonNull TextCell viewMainFooterFrequentPointItem2) {
    this.rootView = rootView;
    this.viewMainFooterFrequentPointItem1 = viewMainFooterFrequentPointItem1;
    this.viewMainFooterFrequentPointItem2 = viewMainFooterFrequentPointItem2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecurringFrequentPointsMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is the only place the inflated views can live, so a null parent is refused before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's contents to the parent, so bind searches the
    // parent for both items.
    inflater.inflate(R.layout.recurring_frequent_points_main_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static RecurringFrequentPointsMainFooterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Item1 is checked before item2, so if both are absent the error names item1.
    missingId: {
      id = R.id.view_main_footer_frequent_point_item1;
      TextCell viewMainFooterFrequentPointItem1 = rootView.findViewById(id);
      if (viewMainFooterFrequentPointItem1 == null) {
        break missingId;
      }

      id = R.id.view_main_footer_frequent_point_item2;
      TextCell viewMainFooterFrequentPointItem2 = rootView.findViewById(id);
      if (viewMainFooterFrequentPointItem2 == null) {
        break missingId;
      }

      return new RecurringFrequentPointsMainFooterBinding(rootView, viewMainFooterFrequentPointItem1,
          viewMainFooterFrequentPointItem2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Adds the tallano_pro_history_component layout's views into a given parent and binds four of its
 * text views. The parent becomes the root. bind looks up the four ids in a fixed order and
 * constructs the binding only when every one of them is found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;

/** The views of layout tallano_pro_history_component, merged into the pro history component: a purchase's status, description, price and date. */
public final class HistoryBinding implements ViewBinding {
  /**
   * The parent that inflate filled, or whatever view was handed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView dateTime;

  private HistoryBinding(@NonNull View rootView, @NonNull AppCompatTextView status, @NonNull AppCompatTextView description, @NonNull AppCompatTextView price, @NonNull AppCompatTextView dateTime) {
    this.rootView = rootView;
    this.status = status;
    this.description = description;
    this.price = price;
    this.dateTime = dateTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front with the message "parent", since the views are always added
    // into one here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Without an attach flag and with a non-null parent, inflate adds the layout's views to parent
    // and returns parent; bind therefore runs on parent.
    inflater.inflate(R.layout.tallano_pro_history_component, parent);
    return bind(parent);
  }

  @NonNull
  public static HistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, and the first null result breaks out to the throw, so a
    // binding is never built with any of the four views absent.
    missingId: {
      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }
      id = R.id.date_time;
      AppCompatTextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }
      // This point is reached only when status, description, price and date_time all resolved.
      return new HistoryBinding((View) rootView, status, description, price, dateTime);
    }
    // id holds the last id tried, so a parent lacking both price and date_time reports price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

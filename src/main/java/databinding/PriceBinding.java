/*
 * Binds price views merged into a caller-supplied parent: a description, a discount, sale and
 * total prices, and a cta view. inflate attaches the layout's children to that parent and binds
 * the parent as root; bind resolves the five ids in a fixed order and shares one throw for
 * whichever is missing first.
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
import cab.tallano.snappuikit.IxbeFen;

/** The views of layout tallano_pro_price_item, merged into the pro price component: the prices, the discount and the subscribe button. */
public final class PriceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView salePrice;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final IxbeFen cta;

  private PriceBinding(@NonNull View rootView, @NonNull AppCompatTextView description, @NonNull AppCompatTextView discount, @NonNull AppCompatTextView salePrice, @NonNull AppCompatTextView totalPrice, @NonNull IxbeFen cta) {
    this.rootView = rootView;
    this.description = description;
    this.discount = discount;
    this.salePrice = salePrice;
    this.totalPrice = totalPrice;
    this.cta = cta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent before inflation, as the merged views need
    // a container to land in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the parent, not a new view, is what bind
    // receives.
    inflater.inflate(R.layout.tallano_pro_price_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceBinding bind(@NonNull View rootView) {
    int id;
    // Order is description, discount, sale_price, total_price, cta; id is reassigned before each
    // lookup, so when discount is found but sale_price is not, the break leaves id at sale_price
    // and the message names it.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }
      id = R.id.sale_price;
      AppCompatTextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }
      id = R.id.total_price;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }
      id = R.id.cta;
      IxbeFen cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }
      // The root is kept as a plain View, since a merged layout has no root type of its own.
      return new PriceBinding((View) rootView, description, discount, salePrice, totalPrice, cta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

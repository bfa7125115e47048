/*
 * Binds a points-history row's layout to its root column and four required children: the icon, the
 * description, the date and the points text. inflate inflates the row unattached and adds it to
 * the parent only when asked; bind then finds the four children by id. TransactionViewHolder fills
 * these views from a TransactionItem.
 */
package app.club.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.passenger.R;
import com.google.android.material.textview.MaterialTextView;

/** A row of the points history (club_item_transaction): icon, description, date and points. */
public final class TransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTransactionIcon;

  @NonNull
  public final MaterialTextView tvTransactionDescription;

  @NonNull
  public final MaterialTextView tvTransactionDate;

  @NonNull
  public final MaterialTextView tvTransactionPrice;

  private TransactionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTransactionIcon, @NonNull MaterialTextView tvTransactionDescription, @NonNull MaterialTextView tvTransactionDate, @NonNull MaterialTextView tvTransactionPrice) {
    this.rootView = rootView;
    this.ivTransactionIcon = ivTransactionIcon;
    this.tvTransactionDescription = tvTransactionDescription;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionPrice = tvTransactionPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params,
    // while the adding is left to the caller or to the block below.
    View root = inflater.inflate(R.layout.club_item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in order icon, description, date, price; id is reassigned before each,
    // so after a break it holds the missing view's id, for example tv_transaction_date when the
    // first two were found.
    missingId: {
      id = R.id.iv_transaction_icon;
      ImageView ivTransactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransactionIcon == null) {
        break missingId;
      }
      id = R.id.tv_transaction_description;
      MaterialTextView tvTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDescription == null) {
        break missingId;
      }
      id = R.id.tv_transaction_date;
      MaterialTextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }
      id = R.id.tv_transaction_price;
      MaterialTextView tvTransactionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionPrice == null) {
        break missingId;
      }
      // This line runs only when all four views were found; the root is cast to LinearLayout.
      return new TransactionBinding((LinearLayout) rootView, ivTransactionIcon, tvTransactionDescription, tvTransactionDate, tvTransactionPrice);
    }
    // The resource name of the missing id becomes the NullPointerException's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the six views of a promotion card: the IxbeFen see-detail button, the chip group and its
 * usable-time chip, the venture image, and the discount and title texts. inflate creates the card
 * layout's own root using parent only for layout parameters, adds it to parent when attachToParent
 * is set, and binds that root. bind finds each view by its DestinationIds id in a fixed order and
 * throws on the first one missing.
 */
package promotion.binding;

import app.cydanor.DestinationIds;
import app.cydanor.LayoutResources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cab.tallano.snappuikit.IxbeFen;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * A promotion's card: its venture's icon, title and discount, the time it can be used and its detail button.
 */
public final class PromotionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * If a view of another class holds this id, the lookup's typed assignment throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final IxbeFen btnSeeDetail;

  @NonNull
  public final ChipGroup cpContainer;

  /**
   * This view is looked up from the whole root, not from within cpContainer, so the chip is found
   * wherever it sits in the card.
   */
  @NonNull
  public final Chip cpUsableTime;

  @NonNull
  public final AppCompatImageView ivVenture;

  @NonNull
  public final MaterialTextView tvPromotionDiscount;

  @NonNull
  public final MaterialTextView tvPromotionTitle;

  private PromotionItemBinding(@NonNull View rootView, @NonNull IxbeFen btnSeeDetail,
      @NonNull ChipGroup cpContainer, @NonNull Chip cpUsableTime, @NonNull AppCompatImageView ivVenture,
      @NonNull MaterialTextView tvPromotionDiscount, @NonNull MaterialTextView tvPromotionTitle) {
    this.rootView = rootView;
    this.btnSeeDetail = btnSeeDetail;
    this.cpContainer = cpContainer;
    this.cpUsableTime = cpUsableTime;
    this.ivVenture = ivVenture;
    this.tvPromotionDiscount = tvPromotionDiscount;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so nothing is added to parent unless attachToParent asks for it
    // below.
    View root = inflater.inflate(LayoutResources.super_app_item_promotions, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is updated before each lookup, and the first null breaks out with id still holding
      // that view's id. For example, a card that lacks the chip group fails naming cp_container
      // after the button was found.
      id = DestinationIds.btn_see_detail;
      IxbeFen btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }
      id = DestinationIds.cp_container;
      ChipGroup cpContainer = ViewBindings.findChildViewById(rootView, id);
      if (cpContainer == null) {
        break missingId;
      }
      id = DestinationIds.cp_usable_time;
      Chip cpUsableTime = ViewBindings.findChildViewById(rootView, id);
      if (cpUsableTime == null) {
        break missingId;
      }
      id = DestinationIds.iv_venture;
      AppCompatImageView ivVenture = ViewBindings.findChildViewById(rootView, id);
      if (ivVenture == null) {
        break missingId;
      }
      id = DestinationIds.tv_promotion_discount;
      MaterialTextView tvPromotionDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDiscount == null) {
        break missingId;
      }
      id = DestinationIds.tv_promotion_title;
      MaterialTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }
      return new PromotionItemBinding(rootView, btnSeeDetail, cpContainer, cpUsableTime, ivVenture,
          tvPromotionDiscount, tvPromotionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the views of a LegacyJekView by ID, stores them in its fields, and attaches click
 * listeners that call the view's handler methods. Everything is done in the constructor.
 * Utils.findRequiredView and Utils.findRequiredViewAsType throw when a view is missing or has the
 * wrong type, so a layout without any of these IDs fails at bind time rather than at first use.
 * Clicks go through DebouncingOnClickListener, which drops rapid repeated clicks. unbind reverses
 * the work: it nulls the target's fields, removes every listener, and can run only once.
 */
package cab.snapp.passenger.units.jek.jek_content_view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cab.tallano.passenger.play.R;

public class LegacyJekView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled. Setting it to null in unbind is how a second unbind call is
   * detected.
   */
  private LegacyJekView target;

  /**
   * Each view field in this group keeps a view that got a click listener, so unbind can still
   * reach it after the target's own fields are nulled. The add-credit layout has no target field,
   * so its field here is the only reference to it.
   */
  private View view2131296901;

  private View view2131296899;

  private View view2131296594;

  private View view2131296906;

  private View view2131296591;

  private View view2131296595;

  /**
   * Uses the target itself as the search root, so the IDs are looked up among the views inside
   * LegacyJekView.
   */
  public LegacyJekView_ViewBinding(LegacyJekView target) {
    this(target, target);
  }

  /**
   * The description strings are used only in the exception message when a required view is missing
   * or has the wrong type.
   */
  public LegacyJekView_ViewBinding(final LegacyJekView target, View source) {
    this.target = target;

    View view;
    target.tallanoJekRecyclerView = Utils.findRequiredViewAsType(source, R.id.view_main_tallano_jek_recycler_view, "field 'tallanoJekRecyclerView'", RecyclerView.class);
    target.tallanoJekBottomSheet = Utils.findRequiredViewAsType(source, R.id.view_main_tallano_jek_bottom_sheet, "field 'tallanoJekBottomSheet'", LinearLayout.class);
    // The frame is kept as a plain View, so no cast is needed, and the same reference serves both
    // the target field and the listener field.
    view = Utils.findRequiredView(source, R.id.view_main_tallano_jek_frame, "field 'tallanoJekFrame' and method 'onJekFrameClicked'");
    target.tallanoJekFrame = view;
    view2131296901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJekFrameClicked();
      }
    });
    target.jekHeader = Utils.findRequiredView(source, R.id.jek_header, "field 'jekHeader'");
    target.jekServicesHeaderDivider = Utils.findRequiredView(source, R.id.view_main_tallano_jek_services_header_divider, "field 'jekServicesHeaderDivider'");
    view = Utils.findRequiredView(source, R.id.item_tallano_group_header_first_item, "field 'firstServiceTypeItem' and method 'onRideItemOneClicked'");
    // The view was first found untyped so it can also be stored for listener removal; castView
    // then checks that it really is a LinearLayout before it is assigned.
    target.firstServiceTypeItem = Utils.castView(view, R.id.item_tallano_group_header_first_item, "field 'firstServiceTypeItem'", LinearLayout.class);
    view2131296899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideItemOneClicked();
      }
    });
    target.firstServiceTypeItemImageView = Utils.findRequiredViewAsType(source, R.id.item_tallano_group_header_first_item_imageview, "field 'firstServiceTypeItemImageView'", ImageView.class);
    target.firstServiceTypeItemTextView = Utils.findRequiredViewAsType(source, R.id.item_tallano_group_header_first_item_textview, "field 'firstServiceTypeItemTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_tallano_group_header_sec_item, "field 'secondServiceTypeItem' and method 'onRideItemTwoClicked'");
    target.secondServiceTypeItem = Utils.castView(view, R.id.item_tallano_group_header_sec_item, "field 'secondServiceTypeItem'", LinearLayout.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideItemTwoClicked();
      }
    });
    target.secondServiceTypeItemImageView = Utils.findRequiredViewAsType(source, R.id.item_tallano_group_header_sec_item_imageview, "field 'secondServiceTypeItemImageView'", ImageView.class);
    target.secondServiceTypeItemTextView = Utils.findRequiredViewAsType(source, R.id.item_tallano_group_header_sec_item_textview, "field 'secondServiceTypeItemTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_tallano_group_header_third_item, "field 'thirdServiceTypeItem' and method 'onRideItemThreeClicked'");
    target.thirdServiceTypeItem = Utils.castView(view, R.id.item_tallano_group_header_third_item, "field 'thirdServiceTypeItem'", LinearLayout.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideItemThreeClicked();
      }
    });
    target.thirdServiceTypeItemImageView = Utils.findRequiredViewAsType(source, R.id.item_tallano_group_header_third_item_imageview, "field 'thirdServiceTypeItemImageView'", ImageView.class);
    target.thirdServiceTypeItemTextView = Utils.findRequiredViewAsType(source, R.id.item_tallano_group_header_third_item_textview, "field 'thirdServiceTypeItemTextView'", AppCompatTextView.class);
    // The map cover is cast to AppCompatImageView; any other view type under this ID makes binding
    // throw.
    view = Utils.findRequiredView(source, R.id.mapCoverImage, "field 'mapCoverImage' and method 'onMapCoverImageClicked'");
    target.mapCoverImage = Utils.castView(view, R.id.mapCoverImage, "field 'mapCoverImage'", AppCompatImageView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMapCoverImageClicked();
      }
    });
    target.creditTextView = Utils.findRequiredViewAsType(source, R.id.view_jek_header_credit_textview, "field 'creditTextView'", AppCompatTextView.class);
    target.addCreditTextView = Utils.findRequiredViewAsType(source, R.id.view_jek_header_add_credit_textview, "field 'addCreditTextView'", AppCompatTextView.class);
    target.creditHolder = Utils.findRequiredViewAsType(source, R.id.view_jek_header_credit_holder, "field 'creditHolder'", LinearLayout.class);
    // Only a click handler is bound here; LegacyJekView has no field for this layout, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.view_jek_header_add_credit_layout, "method 'onAddCreditClicked'");
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCreditClicked();
      }
    });
  }

  /**
   * Must be called at most once per binding. After it runs, the target's view fields are null and
   * no bound view calls back into the target.
   */
  @Override
  public void unbind() {
    LegacyJekView target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tallanoJekRecyclerView = null;
    target.tallanoJekBottomSheet = null;
    target.tallanoJekFrame = null;
    target.jekHeader = null;
    target.jekServicesHeaderDivider = null;
    target.firstServiceTypeItem = null;
    target.firstServiceTypeItemImageView = null;
    target.firstServiceTypeItemTextView = null;
    target.secondServiceTypeItem = null;
    target.secondServiceTypeItemImageView = null;
    target.secondServiceTypeItemTextView = null;
    target.thirdServiceTypeItem = null;
    target.thirdServiceTypeItemImageView = null;
    target.thirdServiceTypeItemTextView = null;
    target.mapCoverImage = null;
    target.creditTextView = null;
    target.addCreditTextView = null;
    target.creditHolder = null;

    // Removing each anonymous listener drops its captured reference to the target; nulling the
    // field alone would leave the view still holding the listener.
    view2131296901.setOnClickListener(null);
    view2131296901 = null;
    view2131296899.setOnClickListener(null);
    view2131296899 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
  }
}

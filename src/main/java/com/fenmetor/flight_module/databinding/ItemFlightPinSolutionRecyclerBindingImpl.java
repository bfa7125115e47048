/*
 * Fills a flight list item's views from three bound variables: a FlightItemViewModel whose values
 * sit in ObservableFields, a promotion Tag, and an isSingleItem flag. Setters and
 * observable-change handlers set bits in the shared mDirtyFlags while holding the object lock,
 * then request a rebind. executeBindings later takes and clears those bits, recomputes only the
 * values whose bits are set, registers a listener on each observable it reads, and writes the
 * results to the views. Each of the fourteen view-model observables has a local field id from 0 to
 * 13, and that id matches its bit. The variable setters use bits 14 to 16 and invalidateAll uses
 * bit 17, and every mask tested in executeBindings includes bit 17.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.data.model.domestic.response.Tag;
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel;
import com.fenmetor.ui.bindingadapter.ImageViewBindingsKt;
import com.fenmetor.ui.bindingadapter.TextBindingsKt;
import com.fenmetor.ui.bindingadapter.ViewBindingsKt;
import com.fenmetor.utils.TextUtils;

/**
 * The three bound variables are kept in fields inherited from ItemFlightPinSolutionRecyclerBinding
 * (mFlightViewModel, mTag, mIsSingleItem). Pending work is kept in mDirtyFlags, and every method
 * here reads or writes that field only inside synchronized(this), so setters on one thread and
 * executeBindings on another do not lose each other's bits.
 */
public class ItemFlightPinSolutionRecyclerBindingImpl extends ItemFlightPinSolutionRecyclerBinding  {

    /**
     * Maps the view ids of views that executeBindings never writes to onto bindings slots 19
     * through 29. mapBindings can then place them after slots 0 to 18, which hold the views that
     * do receive values, and the superclass constructor still gets every view it expects.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_ticket_type_background, 19);
        sViewsWithIds.put(R.id.item_flight_class, 20);
        sViewsWithIds.put(R.id.item_flight_orig_icon, 21);
        sViewsWithIds.put(R.id.item_flight_dest_icon, 22);
        sViewsWithIds.put(R.id.flight_origin_destination_dash_container, 23);
        sViewsWithIds.put(R.id.item_flight_time_barrier, 24);
        sViewsWithIds.put(R.id.flight_item_barrier, 25);
        sViewsWithIds.put(R.id.flight_tag_container, 26);
        sViewsWithIds.put(R.id.item_flight_bottom_divider, 27);
        sViewsWithIds.put(R.id.item_flight_price_label, 28);
        sViewsWithIds.put(R.id.horizontal_title_barrier, 29);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The card at slot 1. Its start and end margins are the only values driven by isSingleItem.
     */
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    /**
     * A text view in slot 18 that is shown and hidden together with the discount badge and the
     * discounted price. It is visible only when discountAmount is greater than 0.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;

    /**
     * Collects the views of the inflated root into a 30-slot array (indexes 0 to 29) using
     * mapBindings and the id table above, then hands that array to the private constructor.
     */
    public ItemFlightPinSolutionRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    /**
     * Passes 14 to the base class, which is the number of observable local field ids that
     * onFieldChange handles (0 to 13). It also passes the views from the bindings array in the
     * order the superclass constructor declares them. Each cast throws ClassCastException if a
     * slot holds a different view type.
     */
    private ItemFlightPinSolutionRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            );
        // Clears the tag on each bound view once mapBindings has placed it in the array, so these
        // views carry no tag while the item is in use.
        this.appCompatTextView3.setTag(null);
        this.flightItemPromotionIconIv.setTag(null);
        this.flightItemPromotionTitle.setTag(null);
        this.itemFlightAirlineLogo.setTag(null);
        this.itemFlightAirlineTitle.setTag(null);
        this.itemFlightAirplaneTitle.setTag(null);
        this.itemFlightArrivalTime.setTag(null);
        this.itemFlightCampaignIcon.setTag(null);
        this.itemFlightDepartureTime.setTag(null);
        this.itemFlightDestination.setTag(null);
        this.itemFlightDiscountAmount.setTag(null);
        this.itemFlightDiscountBackground.setTag(null);
        this.itemFlightOrigin.setTag(null);
        this.itemFlightOriginalPrice.setTag(null);
        this.itemFlightPrice.setTag(null);
        this.itemFlightTicketType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view later.
        setRootTag(root);
        // Sets bit 17 and requests a rebind. The first executeBindings therefore runs every block
        // once, even before any variable is set. At that point each view-model value resolves to
        // null, false or 0, and the margin resolves to trip_margin_very_small_plus.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 17 alone rather than OR-ing it in. Because every mask in
     * executeBindings contains 0x20000, this one bit is enough to make every block recompute and
     * every view be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time a setter, a field change or invalidateAll sets a bit until
     * executeBindings takes and clears the flags. The check runs under the same lock that writers
     * use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter. An id that matches none of the three variables
     * leaves all state unchanged and returns false. The cast throws ClassCastException when the
     * object is of the wrong type, while null is passed through to the setter unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel) variable);
        }
        else if (BR.tag == variableId) {
            setTag((com.fenmetor.flight_module.data.model.domestic.response.Tag) variable);
        }
        else if (BR.isSingleItem == variableId) {
            setIsSingleItem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 14 (0x4000). That bit is part of every view-model mask, so
     * the next executeBindings recomputes all fourteen view-model blocks. Those blocks also move
     * their listeners from the old model's ObservableFields to the new model's.
     */
    public void setFlightViewModel(@Nullable com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners observing this binding that the variable changed. This happens before
        // the rebind is requested, so they see the new value in the field right away.
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }
    /**
     * Sets bit 15 (0x8000). Only the tag block (mask 0x28000) tests that bit, so replacing the tag
     * rewrites just the promotion icon and title and leaves the flight values alone.
     */
    public void setTag(@Nullable com.fenmetor.flight_module.data.model.domestic.response.Tag Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }
    /**
     * Sets bit 16 (0x10000), which only the margin block (mask 0x30000) tests. Null is accepted
     * here and is later unboxed as false.
     */
    public void setIsSingleItem(@Nullable java.lang.Boolean IsSingleItem) {
        this.mIsSingleItem = IsSingleItem;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isSingleItem);
        super.requestRebind();
    }

    /**
     * Dispatches a change from the observable that executeBindings registered under localFieldId,
     * which is the first argument of updateRegistration, to that field's handler. Each case number
     * equals the bit its handler sets, for example case 9 sets 0x200. Ids outside 0 to 13 return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlightViewModelAirlineName(fieldId);
            case 1 :
                return onChangeFlightViewModelDepartureTime(fieldId);
            case 2 :
                return onChangeFlightViewModelAirlineLogo(fieldId);
            case 3 :
                return onChangeFlightViewModelDestination(fieldId);
            case 4 :
                return onChangeFlightViewModelArrivalTime(fieldId);
            case 5 :
                return onChangeFlightViewModelDiscountAmount(fieldId);
            case 6 :
                return onChangeFlightViewModelIsCharter(fieldId);
            case 7 :
                return onChangeFlightViewModelSingleIconCampaign(fieldId);
            case 8 :
                return onChangeFlightViewModelOriginalPrice(fieldId);
            case 9 :
                return onChangeFlightViewModelTotalPrice(fieldId);
            case 10 :
                return onChangeFlightViewModelArrivalTimeVisibility(fieldId);
            case 11 :
                return onChangeFlightViewModelAircraftName(fieldId);
            case 12 :
                return onChangeFlightViewModelOrigin(fieldId);
            case 13 :
                return onChangeFlightViewModelDepartureTimeVisibility(fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only when the change is reported for BR._all. Any other fieldId returns false and
     * leaves the flags untouched. Every handler below follows the same pattern, each with its own
     * bit.
     */
    public final boolean onChangeFlightViewModelAirlineName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelDepartureTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelAirlineLogo(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelDestination(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelArrivalTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 drives seven view writes in executeBindings: the discount text, the badge, both
     * prices, mboundView18, appCompatTextView3 and the strike-through. Each of those writes uses
     * the same mask.
     */
    public final boolean onChangeFlightViewModelDiscountAmount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelIsCharter(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelSingleIconCampaign(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelOriginalPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelTotalPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelArrivalTimeVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelAircraftName(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Departure time visibility uses bit 13 (0x2000) and origin uses bit 12 (0x1000). These match
     * case 13 and case 12 in onFieldChange and the masks 0x26000 and 0x25000, even though the two
     * methods are declared in the opposite order.
     */
    public final boolean onChangeFlightViewModelDepartureTimeVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelOrigin(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and resets them to 0 in one locked step. A setter or field change that
     * arrives while the views are being written then sets fresh bits for the next pass instead of
     * being wiped out by a later reset.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the three variables once into locals, so the whole pass works from the values
        // captured here even if a setter replaces one of them mid-pass.
        FlightItemViewModel flightViewModel = mFlightViewModel;
        Tag tag = mTag;
        java.lang.Boolean isSingleItem = mIsSingleItem;
        // These are the defaults used when a block is skipped or the model is null: null text,
        // false booleans and 0 visibilities. Each view write further down is guarded by the same
        // mask as the block that computes its value, so a skipped block's default never reaches a
        // view.
        String flightViewModelAirlineTitle = null;
        String flightViewModelDepartureTimeGet = null;
        String flightViewModelAirlineLogoGet = null;
        String flightViewModelDestinationGet = null;
        String flightViewModelArrivalTimeGet = null;
        String flightViewModelDiscountAmountText = null;
        boolean flightViewModelHasDiscount = false;
        String flightViewModelOriginalPriceFontStyle = null;
        int flightViewModelDiscountVisibility = 0;
        int flightViewModelNoDiscountVisibility = 0;
        String flightViewModelTicketType = null;
        String flightViewModelSingleIconCampaignGet = null;
        boolean flightViewModelSingleIconCampaignVisible = false;
        String flightViewModelOriginalPriceText = null;
        String flightViewModelTotalPriceText = null;
        int flightViewModelArrivalTimeVisibilityInt = 0;
        String flightViewModelAircraftNameGet = null;
        boolean flightViewModelAircraftNameVisible = false;
        String flightViewModelOriginGet = null;
        int flightViewModelDepartureTimeVisibilityInt = 0;
        String tagName = null;
        String tagIcon = null;
        boolean tagNameVisible = false;
        boolean tagIconVisible = false;
        float mboundView1Margin = 0f;

        // 0x27fff covers bits 0 to 14 plus bit 17. When only the tag (bit 15) or isSingleItem (bit
        // 16) changed, all view-model reads are therefore skipped.
        if ((dirtyFlags & 0x27fffL) != 0) {


            // This block runs when airlineName fired (bit 0), the model was replaced (bit 14) or
            // everything was invalidated (bit 17). For example, after setFlightViewModel the flags
            // are 0x4000, and 0x4000 & 0x24001 is non-zero, so the block runs. After only an
            // arrivalTime change the flags are 0x10, and the block is skipped.
            if ((dirtyFlags & 0x24001L) != 0) {
                    ObservableField<String> flightViewModelAirlineName = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.airlineName
                        flightViewModelAirlineName = flightViewModel.getAirlineName();
                    }
                    // Registers under local field id 0 on every pass, even when the observable is
                    // null because there is no model. This keeps the listener on the current
                    // model's field, so a change there comes back as onFieldChange case 0.
                    updateRegistration(0, flightViewModelAirlineName);

                    // The unwrapped name, or null when the field is missing, becomes the single
                    // argument of the airline_prefix format string. It is read from the airline
                    // title view's resources.
                    String flightViewModelAirlineNameGet = flightViewModelAirlineName != null ? flightViewModelAirlineName.get() : null;
                    // read String.format(airline_prefix, flightViewModel.airlineName)
                    flightViewModelAirlineTitle = String.format(itemFlightAirlineTitle.getResources().getString(R.string.airline_prefix), flightViewModelAirlineNameGet);
            }
            if ((dirtyFlags & 0x24002L) != 0) {
                    ObservableField<String> flightViewModelDepartureTime = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.departureTime
                        flightViewModelDepartureTime = flightViewModel.getDepartureTime();
                    }
                    updateRegistration(1, flightViewModelDepartureTime);

                    // A missing observable leaves the departure time null, and setText later
                    // writes that null to the view.
                    if (flightViewModelDepartureTime != null) {
                        flightViewModelDepartureTimeGet = flightViewModelDepartureTime.get();
                    }
            }
            if ((dirtyFlags & 0x24004L) != 0) {
                    ObservableField<String> flightViewModelAirlineLogo = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.airlineLogo
                        flightViewModelAirlineLogo = flightViewModel.getAirlineLogo();
                    }
                    updateRegistration(2, flightViewModelAirlineLogo);

                    // The raw logo string is passed unchanged to setSrcToImageView further down.
                    // Nothing here checks it for null or length.
                    if (flightViewModelAirlineLogo != null) {
                        flightViewModelAirlineLogoGet = flightViewModelAirlineLogo.get();
                    }
            }
            if ((dirtyFlags & 0x24008L) != 0) {
                    ObservableField<String> flightViewModelDestination = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.destination
                        flightViewModelDestination = flightViewModel.getDestination();
                    }
                    updateRegistration(3, flightViewModelDestination);

                    if (flightViewModelDestination != null) {
                        flightViewModelDestinationGet = flightViewModelDestination.get();
                    }
            }
            if ((dirtyFlags & 0x24010L) != 0) {
                    ObservableField<String> flightViewModelArrivalTime = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.arrivalTime
                        flightViewModelArrivalTime = flightViewModel.getArrivalTime();
                    }
                    updateRegistration(4, flightViewModelArrivalTime);

                    if (flightViewModelArrivalTime != null) {
                        flightViewModelArrivalTimeGet = flightViewModelArrivalTime.get();
                    }
            }
            if ((dirtyFlags & 0x24020L) != 0) {
                    ObservableField<Integer> flightViewModelDiscountAmount = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.discountAmount
                        flightViewModelDiscountAmount = flightViewModel.getDiscountAmount();
                    }
                    updateRegistration(5, flightViewModelDiscountAmount);

                    // The raw Integer, not the converted text, decides whether there is a
                    // discount. The amount is converted with TextUtils.toPersianNumber only to
                    // produce the text inserted into flight_discount_amount.
                    Integer flightViewModelDiscountAmountGet = flightViewModelDiscountAmount != null ? flightViewModelDiscountAmount.get() : null;
                    String flightViewModelDiscountAmountPersian = TextUtils.toPersianNumber(flightViewModelDiscountAmountGet);
                    // read flightViewModel.discountAmount > 0
                    flightViewModelHasDiscount = ViewDataBinding.safeUnbox(flightViewModelDiscountAmountGet) > 0;
                    flightViewModelDiscountAmountText = String.format(itemFlightDiscountAmount.getResources().getString(R.string.flight_discount_amount), flightViewModelDiscountAmountPersian);
                // Records in the local copy of the flags which side of the discount test applies,
                // using the bits that the flag mapping lists for discountAmount > 0. The inner
                // check repeats the enclosing mask, so it is always true here.
                if((dirtyFlags & 0x24020L) != 0) {
                    // The same boolean picks the values below. With a discount, the original price
                    // uses trip_light_text and will be struck through, the badge, price and
                    // mboundView18 get 0 (View.VISIBLE), and appCompatTextView3 gets 8
                    // (View.GONE). Without a discount, every one of these is reversed.
                    if(flightViewModelHasDiscount) {
                            dirtyFlags |= 0x200000L | 0x2000000L | 0x20000000L | 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L | 0x1000000L | 0x10000000L | 0x100000000L;
                    }
                }


                // read flightViewModel.discountAmount > 0 ? trip_light_text : trip_bold_text
                flightViewModelOriginalPriceFontStyle = itemFlightOriginalPrice.getResources().getString(flightViewModelHasDiscount ? R.string.trip_light_text : R.string.trip_bold_text);
                // read flightViewModel.discountAmount > 0 ? 0 : 8
                flightViewModelDiscountVisibility = ((flightViewModelHasDiscount) ? (0) : (8));
                // read flightViewModel.discountAmount > 0 ? 8 : 0
                flightViewModelNoDiscountVisibility = ((flightViewModelHasDiscount) ? (8) : (0));
            }
            if ((dirtyFlags & 0x24040L) != 0) {
                    ObservableField<Boolean> flightViewModelIsCharter = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.isCharter
                        flightViewModelIsCharter = flightViewModel.isCharter();
                    }
                    updateRegistration(6, flightViewModelIsCharter);

                    // A missing field or a null value unboxes to false. The ticket type text then
                    // falls back to flight_ticket_type_system, and only an explicit true selects
                    // flight_ticket_type_charter.
                    boolean flightViewModelIsCharterGet = ViewDataBinding.safeUnbox(flightViewModelIsCharter != null ? flightViewModelIsCharter.get() : null);
                if((dirtyFlags & 0x24040L) != 0) {
                    // Marks which ticket-type string resource was chosen in the local copy of the
                    // flags, using the bit pair that the flag mapping lists for isCharter.
                    if(flightViewModelIsCharterGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read flightViewModel.isCharter ? flight_ticket_type_charter : flight_ticket_type_system
                flightViewModelTicketType = itemFlightTicketType.getResources().getString(flightViewModelIsCharterGet ? R.string.flight_ticket_type_charter : R.string.flight_ticket_type_system);
            }
            if ((dirtyFlags & 0x24080L) != 0) {
                    ObservableField<String> flightViewModelSingleIconCampaign = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.singleIconCampaign
                        flightViewModelSingleIconCampaign = flightViewModel.getSingleIconCampaign();
                    }
                    updateRegistration(7, flightViewModelSingleIconCampaign);

                    // The campaign icon counts as visible whenever the value is non-null, even
                    // when it is an empty string. This differs from the tag and aircraft checks,
                    // which need a length greater than 0.
                    if (flightViewModelSingleIconCampaign != null) {
                        flightViewModelSingleIconCampaignGet = flightViewModelSingleIconCampaign.get();
                    }
                    // read flightViewModel.singleIconCampaign != null
                    flightViewModelSingleIconCampaignVisible = flightViewModelSingleIconCampaignGet != null;
            }
            if ((dirtyFlags & 0x24100L) != 0) {
                    ObservableField<String> flightViewModelOriginalPrice = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.originalPrice
                        flightViewModelOriginalPrice = flightViewModel.getOriginalPrice();
                    }
                    // The observed price string, or null when the field is missing, goes through
                    // TextUtils.toPersianPrice. The total price block below follows the same steps
                    // with bit 9.
                    updateRegistration(8, flightViewModelOriginalPrice);


                    // read TextUtils.toPersianPrice(flightViewModel.originalPrice)
                    flightViewModelOriginalPriceText = TextUtils.toPersianPrice(flightViewModelOriginalPrice != null ? flightViewModelOriginalPrice.get() : null);
            }
            if ((dirtyFlags & 0x24200L) != 0) {
                    ObservableField<String> flightViewModelTotalPrice = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.totalPrice
                        flightViewModelTotalPrice = flightViewModel.getTotalPrice();
                    }
                    updateRegistration(9, flightViewModelTotalPrice);


                    // read TextUtils.toPersianPrice(flightViewModel.totalPrice)
                    flightViewModelTotalPriceText = TextUtils.toPersianPrice(flightViewModelTotalPrice != null ? flightViewModelTotalPrice.get() : null);
            }
            if ((dirtyFlags & 0x24400L) != 0) {
                    ObservableField<Boolean> flightViewModelArrivalTimeVisibility = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.arrivalTimeVisibility
                        flightViewModelArrivalTimeVisibility = flightViewModel.getArrivalTimeVisibility();
                    }
                    updateRegistration(10, flightViewModelArrivalTimeVisibility);

                    // true maps to 0 (View.VISIBLE), while false, a null value or a missing field
                    // maps to 8 (View.GONE). This value is written to the arrival time view
                    // separately from its text.
                    boolean flightViewModelArrivalTimeVisibilityGet = ViewDataBinding.safeUnbox(flightViewModelArrivalTimeVisibility != null ? flightViewModelArrivalTimeVisibility.get() : null);
                if((dirtyFlags & 0x24400L) != 0) {
                    if(flightViewModelArrivalTimeVisibilityGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read flightViewModel.arrivalTimeVisibility ? 0 : 8
                flightViewModelArrivalTimeVisibilityInt = ((flightViewModelArrivalTimeVisibilityGet) ? (0) : (8));
            }
            if ((dirtyFlags & 0x24800L) != 0) {
                    ObservableField<String> flightViewModelAircraftName = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.aircraftName
                        flightViewModelAircraftName = flightViewModel.getAircraftName();
                    }
                    updateRegistration(11, flightViewModelAircraftName);

                    // The aircraft title is visible only for a non-null name with at least one
                    // character. An empty string or null gives false, while a four-character name
                    // gives a length of 4, so the result is true.
                    if (flightViewModelAircraftName != null) {
                        flightViewModelAircraftNameGet = flightViewModelAircraftName.get();
                    }
                    // read (flightViewModel.aircraftName.length()) > (0)
                    flightViewModelAircraftNameVisible = ((flightViewModelAircraftNameGet != null) ? (flightViewModelAircraftNameGet.length()) : (0)) > (0);
            }
            // Origin uses bit 12, so its mask is 0x25000 rather than following the 0x24xxx pattern
            // of the lower bits.
            if ((dirtyFlags & 0x25000L) != 0) {
                    ObservableField<String> flightViewModelOrigin = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.origin
                        flightViewModelOrigin = flightViewModel.getOrigin();
                    }
                    updateRegistration(12, flightViewModelOrigin);

                    if (flightViewModelOrigin != null) {
                        flightViewModelOriginGet = flightViewModelOrigin.get();
                    }
            }
            if ((dirtyFlags & 0x26000L) != 0) {
                    ObservableField<Boolean> flightViewModelDepartureTimeVisibility = null;
                    if (flightViewModel != null) {
                        // read flightViewModel.departureTimeVisibility
                        flightViewModelDepartureTimeVisibility = flightViewModel.getDepartureTimeVisibility();
                    }
                    updateRegistration(13, flightViewModelDepartureTimeVisibility);

                    // Departure visibility follows the same rule as arrival visibility: true gives
                    // 0, and false or null gives 8. Its own bit is 13.
                    boolean flightViewModelDepartureTimeVisibilityGet = ViewDataBinding.safeUnbox(flightViewModelDepartureTimeVisibility != null ? flightViewModelDepartureTimeVisibility.get() : null);
                if((dirtyFlags & 0x26000L) != 0) {
                    if(flightViewModelDepartureTimeVisibilityGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read flightViewModel.departureTimeVisibility ? 0 : 8
                flightViewModelDepartureTimeVisibilityInt = ((flightViewModelDepartureTimeVisibilityGet) ? (0) : (8));
            }
        }

        // This block runs for a new tag (bit 15) or invalidateAll (bit 17), never for view-model
        // changes. A null tag leaves both name and icon null, and both length checks then come out
        // false.
        if ((dirtyFlags & 0x28000L) != 0) {

                // The name and icon are read only from a non-null tag. Without one, both stay
                // null, which hides the promotion icon and title.
                if (tag != null) {
                    // read tag.name
                    tagName = tag.getName();
                    // read tag.icon
                    tagIcon = tag.getIcon();
                }
                // read (tag.name.length()) > (0)
                tagNameVisible = ((tagName != null) ? (tagName.length()) : (0)) > 0;
                // read (tag.icon.length()) > (0)
                tagIconVisible = ((tagIcon != null) ? (tagIcon.length()) : (0)) > 0;
        }

        if ((dirtyFlags & 0x30000L) != 0) {

                // A null isSingleItem unboxes to false and selects trip_margin_very_small_plus.
                // Only an explicit true selects trip_margin_medium.
                boolean isSingleItemUnboxed = ViewDataBinding.safeUnbox(isSingleItem);
            // Records which margin dimension was chosen in the local copy of the flags, using the
            // isSingleItem bit pair from the flag mapping. The inner check repeats the enclosing
            // mask.
            if((dirtyFlags & 0x30000L) != 0) {
                if(isSingleItemUnboxed) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read isSingleItem ? trip_margin_medium : trip_margin_very_small_plus
                mboundView1Margin = mboundView1.getResources().getDimension(isSingleItemUnboxed ? R.dimen.trip_margin_medium : R.dimen.trip_margin_very_small_plus);
        }
        // All seven discount writes share mask 0x24020. They always change together, so the badge,
        // both prices and the strike-through never show a mix of old and new discount state.
        if ((dirtyFlags & 0x24020L) != 0) {

            this.appCompatTextView3.setVisibility(flightViewModelNoDiscountVisibility);
            TextViewBindingAdapter.setText(this.itemFlightDiscountAmount, flightViewModelDiscountAmountText);
            this.itemFlightDiscountBackground.setVisibility(flightViewModelDiscountVisibility);
            TextBindingsKt.setFontStyle(this.itemFlightOriginalPrice, flightViewModelOriginalPriceFontStyle);
            // The original price is struck through exactly when the discount badge and discounted
            // price are shown. The font style set on the line above changes together with it.
            TextBindingsKt.strike(this.itemFlightOriginalPrice, flightViewModelHasDiscount);
            this.itemFlightPrice.setVisibility(flightViewModelDiscountVisibility);
            this.mboundView18.setVisibility(flightViewModelDiscountVisibility);
        }
        // The icon URL is passed even when null or empty. isVisibleGone, using the length checks
        // computed above, then decides whether the icon and title are shown.
        if ((dirtyFlags & 0x28000L) != 0) {

            ImageViewBindingsKt.setUrlImage(this.flightItemPromotionIconIv, tagIcon);
            ViewBindingsKt.isVisibleGone(this.flightItemPromotionIconIv, tagIconVisible);
            TextViewBindingAdapter.setText(this.flightItemPromotionTitle, tagName);
            ViewBindingsKt.isVisibleGone(this.flightItemPromotionTitle, tagNameVisible);
        }
        if ((dirtyFlags & 0x24004L) != 0) {

            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setSrcToImageView(this.itemFlightAirlineLogo, flightViewModelAirlineLogoGet);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightAirlineTitle, flightViewModelAirlineTitle);
        }
        // Visibility is applied before the text. Both come from the single aircraftName read in
        // the 0x24800 block.
        if ((dirtyFlags & 0x24800L) != 0) {

            ViewBindingsKt.isVisible(this.itemFlightAirplaneTitle, flightViewModelAircraftNameVisible);
            TextViewBindingAdapter.setText(this.itemFlightAirplaneTitle, flightViewModelAircraftNameGet);
        }
        // The arrival text (mask 0x24010) and its visibility (mask 0x24400) are written
        // separately. Toggling visibility does not rewrite the text, and a text change does not
        // touch visibility. The departure pair below is split the same way.
        if ((dirtyFlags & 0x24010L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightArrivalTime, flightViewModelArrivalTimeGet);
        }
        if ((dirtyFlags & 0x24400L) != 0) {

            this.itemFlightArrivalTime.setVisibility(flightViewModelArrivalTimeVisibilityInt);
        }
        if ((dirtyFlags & 0x24080L) != 0) {

            ImageViewBindingsKt.setUrlImage(this.itemFlightCampaignIcon, flightViewModelSingleIconCampaignGet);
            ViewBindingsKt.isVisibleGone(this.itemFlightCampaignIcon, flightViewModelSingleIconCampaignVisible);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightDepartureTime, flightViewModelDepartureTimeGet);
        }
        if ((dirtyFlags & 0x26000L) != 0) {

            this.itemFlightDepartureTime.setVisibility(flightViewModelDepartureTimeVisibilityInt);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightDestination, flightViewModelDestinationGet);
        }
        // The origin text is rewritten only under mask 0x25000, which is bit 12, the model bit or
        // the invalidate bit.
        if ((dirtyFlags & 0x25000L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightOrigin, flightViewModelOriginGet);
        }
        if ((dirtyFlags & 0x24100L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightOriginalPrice, flightViewModelOriginalPriceText);
        }
        if ((dirtyFlags & 0x24200L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightPrice, flightViewModelTotalPriceText);
        }
        // The ticket-type text is rewritten only when isCharter, the model or the invalidate bit
        // changed. It always holds one of the two string resources, never null.
        if ((dirtyFlags & 0x24040L) != 0) {

            TextViewBindingAdapter.setText(this.itemFlightTicketType, flightViewModelTicketType);
        }
        // The start and end margins of mboundView1 receive the same dimension, so the card is
        // inset symmetrically. These two writes run only for an isSingleItem change or
        // invalidateAll.
        if ((dirtyFlags & 0x30000L) != 0) {

            ViewBindingsKt.setStartMargin(this.mboundView1, mboundView1Margin);
            ViewBindingsKt.setEndMargin(this.mboundView1, mboundView1Margin);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightViewModel.airlineName
        flag 1 (0x2L): flightViewModel.departureTime
        flag 2 (0x4L): flightViewModel.airlineLogo
        flag 3 (0x8L): flightViewModel.destination
        flag 4 (0x10L): flightViewModel.arrivalTime
        flag 5 (0x20L): flightViewModel.discountAmount
        flag 6 (0x40L): flightViewModel.isCharter
        flag 7 (0x80L): flightViewModel.singleIconCampaign
        flag 8 (0x100L): flightViewModel.originalPrice
        flag 9 (0x200L): flightViewModel.totalPrice
        flag 10 (0x400L): flightViewModel.arrivalTimeVisibility
        flag 11 (0x800L): flightViewModel.aircraftName
        flag 12 (0x1000L): flightViewModel.origin
        flag 13 (0x2000L): flightViewModel.departureTimeVisibility
        flag 14 (0x4000L): flightViewModel
        flag 15 (0x8000L): tag
        flag 16 (0x10000L): isSingleItem
        flag 17 (0x20000L): null
        flag 18 (0x40000L): flightViewModel.arrivalTimeVisibility ? 0 : 8
        flag 19 (0x80000L): flightViewModel.arrivalTimeVisibility ? 0 : 8
        flag 20 (0x100000L): flightViewModel.discountAmount > 0
        flag 21 (0x200000L): flightViewModel.discountAmount > 0
        flag 22 (0x400000L): isSingleItem ? trip_margin_medium : trip_margin_very_small_plus
        flag 23 (0x800000L): isSingleItem ? trip_margin_medium : trip_margin_very_small_plus
        flag 24 (0x1000000L): flightViewModel.discountAmount > 0
        flag 25 (0x2000000L): flightViewModel.discountAmount > 0
        flag 26 (0x4000000L): flightViewModel.isCharter ? flight_ticket_type_charter : flight_ticket_type_system
        flag 27 (0x8000000L): flightViewModel.isCharter ? flight_ticket_type_charter : flight_ticket_type_system
        flag 28 (0x10000000L): flightViewModel.discountAmount > 0
        flag 29 (0x20000000L): flightViewModel.discountAmount > 0
        flag 30 (0x40000000L): flightViewModel.departureTimeVisibility ? 0 : 8
        flag 31 (0x80000000L): flightViewModel.departureTimeVisibility ? 0 : 8
        flag 32 (0x100000000L): flightViewModel.discountAmount > 0
        flag 33 (0x200000000L): flightViewModel.discountAmount > 0
    flag mapping end*/
}

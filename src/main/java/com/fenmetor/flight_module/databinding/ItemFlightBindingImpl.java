/*
 * Binds one flight search result card to a FlightItemViewModel, copying its observable fields into
 * the card's text views, images, visibility and font style. A setter or a field change sets bits
 * in mDirtyFlags under a lock and asks for a rebind. Later, executeBindings takes and clears those
 * bits and updates only the views whose bits are set. Bits 0 to 15 each stand for one observable
 * property, bit 16 for a new view model and bit 17 for a full invalidation, so either of the last
 * two refreshes every view. Listeners on the sixteen observables are registered during binding by
 * updateRegistration, keyed by the same local ids that onFieldChange switches on.
 */
package com.fenmetor.flight_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenmetor.flight_module.BR;
import com.fenmetor.flight_module.R;
import com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel;

/**
 * Concrete binding for the card layout: it maps the layout's views, keeps the dirty bits, and runs
 * the binding pass that fills the view fields handed to its superclass.
 */
public
class ItemFlightBindingImpl extends
        ItemFlightBinding {

    /**
     * Maps view ids to slots 19 through 28 of the bindings array. These views are found by id
     * rather than by tag, and executeBindings never touches them, while the expression-bound views
     * fill slots 0 to 18.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Runs once when the class loads, and every instance shares the table. Each value must
        // stay below the 29 slots requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_flight_ticket_type_background, 19);
        sViewsWithIds.put(R.id.item_flight_class, 20);
        sViewsWithIds.put(R.id.item_flight_orig_icon, 21);
        sViewsWithIds.put(R.id.item_flight_dest_icon, 22);
        sViewsWithIds.put(R.id.item_flight_time_barrier, 23);
        sViewsWithIds.put(R.id.appCompatTextView2, 24);
        sViewsWithIds.put(R.id.flight_item_barrier, 25);
        sViewsWithIds.put(R.id.item_flight_bottom_divider, 26);
        sViewsWithIds.put(R.id.item_flight_price_label, 27);
        sViewsWithIds.put(R.id.horizontal_title_barrier, 28);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    /**
     * Text view in slot 18, which executeBindings shows only when the discount is above 0, just
     * like itemFlightPrice.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView18;

    /**
     * mapBindings walks the root's view tree and fills a 29-slot array before the private
     * constructor reads it. Expression-bound views go in by tag to slots 0 to 18, and id-only
     * views go in through sViewsWithIds to 19 to 28.
     */
    public ItemFlightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    /**
     * Receives the already mapped views. Each slot it reads must agree with sViewsWithIds and the
     * layout's tags, otherwise the casts fail with ClassCastException.
     */
    private ItemFlightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 tells the base class how many observable registrations to hold, one for each
        // local field id 0 to 15 used by updateRegistration and onFieldChange. The casts that
        // follow are in the superclass constructor's parameter order, not in slot order.
        super(bindingComponent, root, 16
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[23]
            );
        // Clears the tag each expression-bound view carried for mapping, so the view's tag is left
        // free for other use.
        this.appCompatTextView3.setTag(null);
        this.flightsTagsRv.setTag(null);
        this.itemFlightAirlineLogo.setTag(null);
        this.itemFlightAirlineTitle.setTag(null);
        this.itemFlightAirplaneTitle.setTag(null);
        this.itemFlightArrivalTime.setTag(null);
        this.itemFlightCampaignIcon.setTag(null);
        this.itemFlightCapacity.setTag(null);
        this.itemFlightDepartureTime.setTag(null);
        this.itemFlightDestination.setTag(null);
        this.itemFlightDiscountAmount.setTag(null);
        this.itemFlightDiscountBackground.setTag(null);
        this.itemFlightOrigin.setTag(null);
        this.itemFlightOriginalPrice.setTag(null);
        this.itemFlightPrice.setTag(null);
        this.itemFlightStop.setTag(null);
        this.itemFlightTicketType.setTag(null);
        // The root CardView is slot 0. It and slot 18 are assigned here because their fields are
        // declared in this class, and then their mapping tags are cleared like the rest.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (androidx.appcompat.widget.AppCompatTextView) bindings[18];
        this.mboundView18.setTag(null);

        // Records this binding on the root view, so the binding can later be looked up from the
        // root.
        setRootTag(root);
        // Must come last, once every view field is set. It sets the full-refresh bit and schedules
        // the first executeBindings pass, which with no view model yet fills the views from null
        // values.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting bit 17 (0x20000). Every mask that executeBindings tests
     * includes 0x30000, so each block runs. Replacing the flags rather than OR-ing them loses
     * nothing, because a full refresh covers every bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, meaning a change has been recorded but no pass has consumed it
     * yet. The field's initial all-ones value also reads as pending until the first pass clears
     * it.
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
     * Generic setter for callers that know only a BR id. It routes BR.flightViewModel to
     * setFlightViewModel and returns false for any other id, leaving the binding unchanged. A
     * value of the wrong type under that id fails the cast with ClassCastException, while null
     * passes through to the typed setter.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightViewModel == variableId) {
            setFlightViewModel((FlightItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 16 (0x10000). Every per-property mask in executeBindings
     * includes that bit, so on the next pass all sixteen observables are reread and re-registered
     * from the new model.
     */
    public void setFlightViewModel(@Nullable FlightItemViewModel FlightViewModel) {
        this.mFlightViewModel = FlightViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies listeners watching this binding's own variable, which is separate from the view
        // refresh requested on the next line.
        notifyPropertyChanged(BR.flightViewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observable registered under localFieldId reports a change.
     * Each id 0 to 15 is the slot passed to updateRegistration for one property, and the result
     * tells the base class whether a rebind is needed. An id outside that range returns false.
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
                return onChangeFlightViewModelCampaignTags(fieldId);
            case 4 :
                return onChangeFlightViewModelCapacity(fieldId);
            case 5 :
                return onChangeFlightViewModelDestination(fieldId);
            case 6 :
                return onChangeFlightViewModelArrivalTime(fieldId);
            case 7 :
                return onChangeFlightViewModelDiscountAmount(fieldId);
            case 8 :
                return onChangeFlightViewModelIsCharter(fieldId);
            case 9 :
                return onChangeFlightViewModelSingleIconCampaign(fieldId);
            case 10 :
                return onChangeFlightViewModelOriginalPrice(fieldId);
            case 11 :
                return onChangeFlightViewModelTotalPrice(fieldId);
            case 12 :
                return onChangeFlightViewModelArrivalTimeVisibility(fieldId);
            case 13 :
                return onChangeFlightViewModelAircraftName(fieldId);
            case 14 :
                return onChangeFlightViewModelOrigin(fieldId);
            case 15 :
                return onChangeFlightViewModelDepartureTimeVisibility(fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one pattern. Only a whole-object change (BR._all) sets that
     * property's bit, here 0x1 for airlineName, and returns true. Any other field id returns
     * false, sets no bit and requests no rebind.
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
    /**
     * Bit 0x8 rereads the tag list and also recomputes the recycler's visibility from its size.
     */
    public final boolean onChangeFlightViewModelCampaignTags(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelCapacity(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelDestination(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelArrivalTime(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the most views of any single bit: the discount badge, both prices, view 18,
     * appCompatTextView3, and the original price's font and strike.
     */
    public final boolean onChangeFlightViewModelDiscountAmount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 changes only the ticket-type text, choosing between the charter and system
     * strings.
     */
    public final boolean onChangeFlightViewModelIsCharter(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the campaign icon's image and its visibility together.
     */
    public final boolean onChangeFlightViewModelSingleIconCampaign(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelOriginalPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelTotalPrice(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 changes only the arrival time's visibility. The arrival text itself has its own
     * bit, 0x40.
     */
    public final boolean onChangeFlightViewModelArrivalTimeVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlightViewModelAircraftName(int fieldId) {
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
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 changes only the departure time's visibility. The departure text itself has bit
     * 0x2.
     */
    public final boolean onChangeFlightViewModelDepartureTimeVisibility(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies recorded changes in two phases. The first phase reads each changed observable,
     * registers a listener on it, and turns its value into display locals. The second phase pushes
     * those locals into the views. Both phases test the same mask for a property, so a local is
     * used only in a pass that computed it. For example, with only discountAmount changed the
     * flags are 0x80: the 0x30080 blocks run, 0x30001 and the others fail, and those views keep
     * their current content.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every derived value starts at null, false or 0. These defaults are what reach the views
        // when the model or one of its observables is null.
        java.lang.String flightViewModelAirlineNameFlightViewModelAirlineNamePrefix = null;
        java.lang.String flightViewModelAirlineNameGet = null;
        java.lang.String itemFlightAirlineTitleInt0FlightViewModelAirlineNameGet = null;
        java.lang.String flightViewModelDepartureTimeGet = null;
        java.lang.String flightViewModelAirlineLogoGet = null;
        java.util.List<com.fenmetor.flight_module.units.flight.search.result.promotion.TagItem> flightViewModelCampaignTagsGet = null;
        boolean flightViewModelCampaignTagsGetJavaLangObjectNull = false;
        int flightViewModelCampaignTagsGetSize = 0;
        boolean flightViewModelTagsListSize2 = false;
        boolean flightViewModelCampaignTagsVisible = false;
        java.lang.String flightViewModelCapacityGet = null;
        java.lang.String flightViewModelDestinationGet = null;
        java.lang.String flightViewModelArrivalTimeGet = null;
        java.lang.Integer flightViewModelDiscountAmountGet = null;
        java.lang.String flightViewModelDiscountAmountToPersianNumberFlightViewModelDiscountAmountGet = null;
        int flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGet = 0;
        boolean flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModeltrue = false;
        java.lang.String itemFlightDiscountAmountFlightDiscountAmount = null;
        java.lang.String flightViewModelDiscountAmountToPersianNumberFlightViewModelDiscountAmountGetFlightViewModelR = null;
        java.lang.String flightViewModelDiscountAmountTripLightTextTripBoldText = null;
        int flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewVISIBLEViewGONE = 0;
        int flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewGONEViewVISIBLE = 0;
        java.lang.Boolean flightViewModelIsCharterGet = null;
        boolean flightViewModelIsCharterSafeUnboxFlightViewModelIsCharter = false;
        java.lang.String flightViewModelTicketTypeFlightViewModelIsCharterGetItemFlightTicketTypeInt0 = null;
        com.fenmetor.flight_module.data.model.domestic.response.Flight flightViewModelFlight = null;
        boolean flightViewModelFlightNumberOfStopsInt0 = false;
        java.lang.String flightViewModelSingleIconCampaignGet = null;
        boolean flightViewModelSingleIconCampaignGetJavaLangObjectNull = false;
        java.lang.String flightViewModelOriginalPriceGet = null;
        java.lang.String flightViewModelOriginalPriceToPersianPriceFlightViewModelOriginalPriceGet = null;
        java.lang.String flightViewModelTotalPriceGet = null;
        java.lang.String flightViewModelTotalPriceToPersianPriceFlightViewModelTotalPriceGet = null;
        java.lang.Boolean flightViewModelArrivalTimeVisibilityGet = null;
        boolean flightViewModelArrivalTimeVisibilitySafeUnboxFlightViewModelArrivalTimeVisibilityGet = false;
        int flightViewModelArrivalTimeVisibilitySafeUnboxFlightViewModelArrivalTimeVisibilityGetViewVISIBLEViewGONE = 0;
        java.lang.String flightViewModelAircraftNameGet = null;
        java.lang.String flightViewModelOriginGet = null;
        java.lang.Boolean flightViewModelDepartureTimeVisibilityGet = null;
        boolean flightViewModelDepartureTimeVisibilitySafeUnboxFlightViewModelDepartureTimeVisibilityGet = false;
        int flightViewModelDepartureTimeVisibilitySafeUnboxFlightViewModelDepartureTimeVisibilityGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelAirlineName = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelDepartureTime = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelAirlineLogo = null;
        androidx.databinding.ObservableField<java.util.List<com.fenmetor.flight_module.units.flight.search.result.promotion.TagItem>> flightViewModelCampaignTags = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelCapacity = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelDestination = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelArrivalTime = null;
        androidx.databinding.ObservableField<java.lang.Integer> flightViewModelDiscountAmount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelIsCharter = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelSingleIconCampaign = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelOriginalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelTotalPrice = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelArrivalTimeVisibility = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelAircraftName = null;
        androidx.databinding.ObservableField<java.lang.String> flightViewModelOrigin = null;
        androidx.databinding.ObservableField<java.lang.Boolean> flightViewModelDepartureTimeVisibility = null;
        // Read once into a local, so the whole pass works from a single model reference.
        com.fenmetor.flight_module.units.flight.search.result.items.FlightItemViewModel flightViewModel = mFlightViewModel;

        // 0x3ffff covers bits 0 to 17, which are the property, model and full-refresh bits. Higher
        // bits are only ever set on the local copy further down.
        if ((dirtyFlags & 0x3ffffL) != 0) {



                // With a null model every observable local stays null. Each get() is then skipped,
                // and each slot is registered with null in place of its earlier observable.
                if (flightViewModel != null) {
                    // read flightViewModel.airlineName
                    flightViewModelAirlineName = flightViewModel.getAirlineName();
                    // read flightViewModel.departureTime
                    flightViewModelDepartureTime = flightViewModel.getDepartureTime();
                    // read flightViewModel.airlineLogo
                    flightViewModelAirlineLogo = flightViewModel.getAirlineLogo();
                    // read flightViewModel.campaignTags
                    flightViewModelCampaignTags = flightViewModel.getCampaignTags();
                    // read flightViewModel.capacity
                    flightViewModelCapacity = flightViewModel.getCapacity();
                    // read flightViewModel.destination
                    flightViewModelDestination = flightViewModel.getDestination();
                    // read flightViewModel.arrivalTime
                    flightViewModelArrivalTime = flightViewModel.getArrivalTime();
                    // read flightViewModel.discountAmount
                    flightViewModelDiscountAmount = flightViewModel.getDiscountAmount();
                    // read flightViewModel.isCharter
                    flightViewModelIsCharter = flightViewModel.isCharter();
                    // read flightViewModel.singleIconCampaign
                    flightViewModelSingleIconCampaign = flightViewModel.getSingleIconCampaign();
                    // read flightViewModel.originalPrice
                    flightViewModelOriginalPrice = flightViewModel.getOriginalPrice();
                    // read flightViewModel.totalPrice
                    flightViewModelTotalPrice = flightViewModel.getTotalPrice();
                    // read flightViewModel.arrivalTimeVisibility
                    flightViewModelArrivalTimeVisibility = flightViewModel.getArrivalTimeVisibility();
                    // read flightViewModel.aircraftName
                    flightViewModelAircraftName = flightViewModel.getAircraftName();
                    // read flightViewModel.origin
                    flightViewModelOrigin = flightViewModel.getOrigin();
                    // read flightViewModel.departureTimeVisibility
                    flightViewModelDepartureTimeVisibility = flightViewModel.getDepartureTimeVisibility();
                }


                // The airline_prefix string is used as a String.format pattern with the airline
                // name as its argument, so the title shows that resource with the name filled in.
                if ((dirtyFlags & 0x30001L) != 0) {
                        // Subscribes to the current airlineName observable under local id 0,
                        // replacing whatever was registered there, so a later change on it reaches
                        // onChangeFlightViewModelAirlineName. The other blocks register their own
                        // ids 1 to 15 the same way.
                        updateRegistration(0, flightViewModelAirlineName);

                        if (flightViewModelAirlineName != null) {
                            // read flightViewModel.airlineName.get()
                            flightViewModelAirlineNameGet = flightViewModelAirlineName.get();
                        }
                        // read itemFlightAirlineTitle.getResources().getString(R.string.airline_prefix)
                        flightViewModelAirlineNameFlightViewModelAirlineNamePrefix = itemFlightAirlineTitle.getResources().getString(R.string.airline_prefix);


                        // read String.format(itemFlightAirlineTitle.getResources().getString(R.string.airline_prefix), flightViewModel.airlineName.get())
                        itemFlightAirlineTitleInt0FlightViewModelAirlineNameGet = java.lang.String.format(flightViewModelAirlineNameFlightViewModelAirlineNamePrefix, flightViewModelAirlineNameGet);
                }
                // Plain text properties such as this one only read the value. The view setter near
                // the end passes it on unchanged, null included.
                if ((dirtyFlags & 0x30002L) != 0) {
                        updateRegistration(1, flightViewModelDepartureTime);

                        if (flightViewModelDepartureTime != null) {
                            // read flightViewModel.departureTime.get()
                            flightViewModelDepartureTimeGet = flightViewModelDepartureTime.get();
                        }
                }
                if ((dirtyFlags & 0x30004L) != 0) {
                        updateRegistration(2, flightViewModelAirlineLogo);

                        if (flightViewModelAirlineLogo != null) {
                            // read flightViewModel.airlineLogo.get()
                            flightViewModelAirlineLogoGet = flightViewModelAirlineLogo.get();
                        }
                }
                // This block only records whether the tag list is non-null. Its size is read in a
                // later block, so a null list never reaches size().
                if ((dirtyFlags & 0x30008L) != 0) {
                        updateRegistration(3, flightViewModelCampaignTags);

                        if (flightViewModelCampaignTags != null) {
                            // read flightViewModel.campaignTags.get()
                            flightViewModelCampaignTagsGet = flightViewModelCampaignTags.get();
                        }


                        // read (flightViewModel.campaignTags.get()) != null
                        flightViewModelCampaignTagsGetJavaLangObjectNull = (flightViewModelCampaignTagsGet) != (null);
                    // Sets one of two bits on the local copy according to the null check. Only
                    // 0x800000 (list non-null) is tested later, and it gates the size read.
                    if((dirtyFlags & 0x30008L) != 0) {
                        if(flightViewModelCampaignTagsGetJavaLangObjectNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                        updateRegistration(4, flightViewModelCapacity);

                        if (flightViewModelCapacity != null) {
                            // read flightViewModel.capacity.get()
                            flightViewModelCapacityGet = flightViewModelCapacity.get();
                        }
                }
                if ((dirtyFlags & 0x30020L) != 0) {
                        updateRegistration(5, flightViewModelDestination);

                        if (flightViewModelDestination != null) {
                            // read flightViewModel.destination.get()
                            flightViewModelDestinationGet = flightViewModelDestination.get();
                        }
                }
                if ((dirtyFlags & 0x30040L) != 0) {
                        updateRegistration(6, flightViewModelArrivalTime);

                        if (flightViewModelArrivalTime != null) {
                            // read flightViewModel.arrivalTime.get()
                            flightViewModelArrivalTimeGet = flightViewModelArrivalTime.get();
                        }
                }
                // The Integer goes through safeUnbox, which turns null into 0, and any value above
                // 0 counts as a discount. For 15000, the badge text is the flight_discount_amount
                // pattern filled with toPersianNumber's result. The badge and prices show,
                // appCompatTextView3 hides, and the original price gets trip_light_text and strike
                // true. For null, 0 or a negative amount, each of these flips.
                if ((dirtyFlags & 0x30080L) != 0) {
                        // Registered under id 7, matching case 7 in onFieldChange and bit 0x80.
                        updateRegistration(7, flightViewModelDiscountAmount);

                        if (flightViewModelDiscountAmount != null) {
                            // read flightViewModel.discountAmount.get()
                            flightViewModelDiscountAmountGet = flightViewModelDiscountAmount.get();
                        }


                        // read TextUtils.toPersianNumber(flightViewModel.discountAmount.get())
                        flightViewModelDiscountAmountToPersianNumberFlightViewModelDiscountAmountGet = com.fenmetor.utils.TextUtils.toPersianNumber(flightViewModelDiscountAmountGet);


                        // read safeUnbox(flightViewModel.discountAmount.get())
                        flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGet = androidx.databinding.ViewDataBinding.safeUnbox(flightViewModelDiscountAmountGet);


                        // read itemFlightDiscountAmount.getResources().getString(R.string.flight_discount_amount)
                        itemFlightDiscountAmountFlightDiscountAmount = itemFlightDiscountAmount.getResources().getString(R.string.flight_discount_amount);


                        // read String.format(itemFlightDiscountAmount.getResources().getString(R.string.flight_discount_amount), TextUtils.toPersianNumber(flightViewModel.discountAmount.get()))
                        flightViewModelDiscountAmountToPersianNumberFlightViewModelDiscountAmountGetFlightViewModelR = java.lang.String.format(itemFlightDiscountAmountFlightDiscountAmount, flightViewModelDiscountAmountToPersianNumberFlightViewModelDiscountAmountGet);
                        // read safeUnbox(flightViewModel.discountAmount.get()) > 0
                        flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModeltrue = (flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGet) > (0);
                    if((dirtyFlags & 0x30080L) != 0) {
                        if(flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModeltrue) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                        // read safeUnbox(flightViewModel.discountAmount.get()) > 0 ? @string/trip_light_text : @string/trip_bold_text
                        flightViewModelDiscountAmountTripLightTextTripBoldText = ((flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModeltrue) ? (itemFlightOriginalPrice.getResources().getString(R.string.trip_light_text)) : (itemFlightOriginalPrice.getResources().getString(R.string.trip_bold_text)));


                        // read safeUnbox(flightViewModel.discountAmount.get()) > 0 ? View.VISIBLE : View.GONE
                        flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewVISIBLEViewGONE = (flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModeltrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE);


                        // read safeUnbox(flightViewModel.discountAmount.get()) > 0 ? View.GONE : View.VISIBLE
                        flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewGONEViewVISIBLE = (flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModeltrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }
                // A null isCharter unboxes to false, so the system ticket string is shown unless
                // the value is exactly true.
                if ((dirtyFlags & 0x30100L) != 0) {
                        updateRegistration(8, flightViewModelIsCharter);

                        if (flightViewModelIsCharter != null) {
                            // read flightViewModel.isCharter.get()
                            flightViewModelIsCharterGet = flightViewModelIsCharter.get();
                        }


                        // read safeUnbox(flightViewModel.isCharter.get())
                        flightViewModelIsCharterSafeUnboxFlightViewModelIsCharter = androidx.databinding.ViewDataBinding.safeUnbox(flightViewModelIsCharterGet);
                    if((dirtyFlags & 0x30100L) != 0) {
                        if(flightViewModelIsCharterSafeUnboxFlightViewModelIsCharter) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read safeUnbox(flightViewModel.isCharter.get()) ? @string/flight_ticket_type_charter : @string/flight_ticket_type_system
                        flightViewModelTicketTypeFlightViewModelIsCharterGetItemFlightTicketTypeInt0 = ((flightViewModelIsCharterSafeUnboxFlightViewModelIsCharter) ? (itemFlightTicketType.getResources().getString(R.string.flight_ticket_type_charter)) : (itemFlightTicketType.getResources().getString(R.string.flight_ticket_type_system)));
                }
                // Uses the model's plain flight object rather than an observable, so it runs only
                // for bit 16 or 17, meaning a new model or a full refresh. A change to the stop
                // count alone does not refresh the view. A null flight counts as 0 stops, and 2
                // stops gives true.
                if ((dirtyFlags & 0x30000L) != 0) {

                        if (flightViewModel != null) {
                            // read flightViewModel.flight
                            flightViewModelFlight = flightViewModel.getFlight();
                        }


                        // read flightViewModel.flight.numberOfStops > 0
                        flightViewModelFlightNumberOfStopsInt0 = ((flightViewModelFlight != null)? (flightViewModelFlight.getNumberOfStops()) : (0)) > (0);
                }
                // The icon counts as present whenever the string is non-null, and that same string
                // goes to setUrlImage.
                if ((dirtyFlags & 0x30200L) != 0) {
                        updateRegistration(9, flightViewModelSingleIconCampaign);

                        if (flightViewModelSingleIconCampaign != null) {
                            // read flightViewModel.singleIconCampaign.get()
                            flightViewModelSingleIconCampaignGet = flightViewModelSingleIconCampaign.get();
                        }


                        // read (flightViewModel.singleIconCampaign.get()) != null
                        flightViewModelSingleIconCampaignGetJavaLangObjectNull = (flightViewModelSingleIconCampaignGet) != (null);
                }
                // Both prices are passed through toPersianPrice before display. totalPrice, just
                // below, does the same for itemFlightPrice.
                if ((dirtyFlags & 0x30400L) != 0) {
                        updateRegistration(10, flightViewModelOriginalPrice);

                        if (flightViewModelOriginalPrice != null) {
                            // read flightViewModel.originalPrice.get()
                            flightViewModelOriginalPriceGet = flightViewModelOriginalPrice.get();
                        }


                        // read TextUtils.toPersianPrice(flightViewModel.originalPrice.get())
                        flightViewModelOriginalPriceToPersianPriceFlightViewModelOriginalPriceGet = com.fenmetor.utils.TextUtils.toPersianPrice(flightViewModelOriginalPriceGet);
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                        updateRegistration(11, flightViewModelTotalPrice);

                        if (flightViewModelTotalPrice != null) {
                            // read flightViewModel.totalPrice.get()
                            flightViewModelTotalPriceGet = flightViewModelTotalPrice.get();
                        }


                        // read TextUtils.toPersianPrice(flightViewModel.totalPrice.get())
                        flightViewModelTotalPriceToPersianPriceFlightViewModelTotalPriceGet = com.fenmetor.utils.TextUtils.toPersianPrice(flightViewModelTotalPriceGet);
                }
                // A null Boolean unboxes to false, so the arrival time is GONE unless the value is
                // true. Departure time visibility further down follows the same rule.
                if ((dirtyFlags & 0x31000L) != 0) {
                        updateRegistration(12, flightViewModelArrivalTimeVisibility);

                        if (flightViewModelArrivalTimeVisibility != null) {
                            // read flightViewModel.arrivalTimeVisibility.get()
                            flightViewModelArrivalTimeVisibilityGet = flightViewModelArrivalTimeVisibility.get();
                        }


                        // read safeUnbox(flightViewModel.arrivalTimeVisibility.get())
                        flightViewModelArrivalTimeVisibilitySafeUnboxFlightViewModelArrivalTimeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(flightViewModelArrivalTimeVisibilityGet);
                    if((dirtyFlags & 0x31000L) != 0) {
                        if(flightViewModelArrivalTimeVisibilitySafeUnboxFlightViewModelArrivalTimeVisibilityGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read safeUnbox(flightViewModel.arrivalTimeVisibility.get()) ? View.VISIBLE : View.GONE
                        flightViewModelArrivalTimeVisibilitySafeUnboxFlightViewModelArrivalTimeVisibilityGetViewVISIBLEViewGONE = (flightViewModelArrivalTimeVisibilitySafeUnboxFlightViewModelArrivalTimeVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // Aircraft name and origin below are plain text reads, with no formatting or
                // derived values.
                if ((dirtyFlags & 0x32000L) != 0) {
                        updateRegistration(13, flightViewModelAircraftName);

                        if (flightViewModelAircraftName != null) {
                            // read flightViewModel.aircraftName.get()
                            flightViewModelAircraftNameGet = flightViewModelAircraftName.get();
                        }
                }
                if ((dirtyFlags & 0x34000L) != 0) {
                        updateRegistration(14, flightViewModelOrigin);

                        if (flightViewModelOrigin != null) {
                            // read flightViewModel.origin.get()
                            flightViewModelOriginGet = flightViewModelOrigin.get();
                        }
                }
                if ((dirtyFlags & 0x38000L) != 0) {
                        updateRegistration(15, flightViewModelDepartureTimeVisibility);

                        if (flightViewModelDepartureTimeVisibility != null) {
                            // read flightViewModel.departureTimeVisibility.get()
                            flightViewModelDepartureTimeVisibilityGet = flightViewModelDepartureTimeVisibility.get();
                        }


                        // read safeUnbox(flightViewModel.departureTimeVisibility.get())
                        flightViewModelDepartureTimeVisibilitySafeUnboxFlightViewModelDepartureTimeVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(flightViewModelDepartureTimeVisibilityGet);
                    if((dirtyFlags & 0x38000L) != 0) {
                        if(flightViewModelDepartureTimeVisibilitySafeUnboxFlightViewModelDepartureTimeVisibilityGet) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                        // read safeUnbox(flightViewModel.departureTimeVisibility.get()) ? View.VISIBLE : View.GONE
                        flightViewModelDepartureTimeVisibilitySafeUnboxFlightViewModelDepartureTimeVisibilityGetViewVISIBLEViewGONE = (flightViewModelDepartureTimeVisibilitySafeUnboxFlightViewModelDepartureTimeVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // This bit exists only on the local copy, and only when the tag list was non-null in this
        // same pass, so size() here never sees null.
        if ((dirtyFlags & 0x800000L) != 0) {

                if (flightViewModelCampaignTagsGet != null) {
                    // read flightViewModel.campaignTags.get().size()
                    flightViewModelCampaignTagsGetSize = flightViewModelCampaignTagsGet.size();
                }


                // read flightViewModel.campaignTags.get().size() > 0
                flightViewModelTagsListSize2 = (flightViewModelCampaignTagsGetSize) > (0);
        }
        // Visible only for a non-null list with at least one item. Null gives false without a size
        // read, an empty list gives 0 > 0, which is false, and three tags give true.
        if ((dirtyFlags & 0x30008L) != 0) {

                // read ((flightViewModel.campaignTags.get()) != null) ? (flightViewModel.campaignTags.get().size() > 0) : (false)
                flightViewModelCampaignTagsVisible = ((flightViewModelCampaignTagsGetJavaLangObjectNull) ? (flightViewModelTagsListSize2) : (false));
        }
        // From here on, each block pushes already computed locals into one or more views, under
        // the same mask that computed them.
        if ((dirtyFlags & 0x30008L) != 0) {

            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.flightsTagsRv, flightViewModelCampaignTagsVisible);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            // The logo string comes straight from the observable. A null model or value passes
            // null to setSrcToImageView.
            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setSrcToImageView(this.itemFlightAirlineLogo, flightViewModelAirlineLogoGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            // The title gets the formatted prefix string built in the first phase, not the raw
            // airline name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightAirlineTitle, itemFlightAirlineTitleInt0FlightViewModelAirlineNameGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightAirplaneTitle, flightViewModelAircraftNameGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightArrivalTime, flightViewModelArrivalTimeGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            // Visibility is set apart from the text, under bit 0x1000 rather than 0x40, so either
            // one can change without the other.
            this.itemFlightArrivalTime.setVisibility(flightViewModelArrivalTimeVisibilitySafeUnboxFlightViewModelArrivalTimeVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Image and visibility are set together from one value read in this pass.
            com.fenmetor.ui.bindingadapter.ImageViewBindingsKt.setUrlImage(this.itemFlightCampaignIcon, flightViewModelSingleIconCampaignGet);
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.itemFlightCampaignIcon, flightViewModelSingleIconCampaignGetJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightCapacity, flightViewModelCapacityGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightDepartureTime, flightViewModelDepartureTimeGet);
        }
        // Departure visibility has its own bit, 0x8000, apart from the departure text's 0x2.
        if ((dirtyFlags & 0x38000L) != 0) {

            this.itemFlightDepartureTime.setVisibility(flightViewModelDepartureTimeVisibilitySafeUnboxFlightViewModelDepartureTimeVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightDestination, flightViewModelDestinationGet);
        }
        // All discount-dependent views change together under one mask, so they stay consistent
        // with each other in every pass.
        if ((dirtyFlags & 0x30080L) != 0) {

            // Takes the opposite visibility to the badge and prices: visible with no discount,
            // GONE with one.
            this.appCompatTextView3.setVisibility(flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightDiscountAmount, flightViewModelDiscountAmountToPersianNumberFlightViewModelDiscountAmountGetFlightViewModelR);
            // The discount's badge, its text over its background, shows only for a discount above 0.
            this.itemFlightDiscountAmount.setVisibility(flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewVISIBLEViewGONE);
            this.itemFlightDiscountBackground.setVisibility(flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewVISIBLEViewGONE);
            // Font style and strike follow the same above-zero test. A discounted original price
            // gets trip_light_text and strike true, and an undiscounted one gets trip_bold_text
            // and strike false.
            com.fenmetor.ui.bindingadapter.TextBindingsKt.setFontStyle(this.itemFlightOriginalPrice, flightViewModelDiscountAmountTripLightTextTripBoldText);
            com.fenmetor.ui.bindingadapter.TextBindingsKt.strike(this.itemFlightOriginalPrice, flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModeltrue);
            // With no discount, itemFlightPrice and view 18 go GONE along with the badge, leaving
            // itemFlightOriginalPrice and appCompatTextView3 among these views.
            this.itemFlightPrice.setVisibility(flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(flightViewModelDiscountAmountSafeUnboxFlightViewModelDiscountAmountGetFlightViewModelidViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightOrigin, flightViewModelOriginGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Shows the converted original price, whose font and strike were set in the discount
            // block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightOriginalPrice, flightViewModelOriginalPriceToPersianPriceFlightViewModelOriginalPriceGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightPrice, flightViewModelTotalPriceToPersianPriceFlightViewModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x30000L) != 0) {

            // Gets true for at least one stop. It is refreshed only on a new model or a full
            // refresh.
            com.fenmetor.ui.bindingadapter.ViewBindingsKt.isVisibleGone(this.itemFlightStop, flightViewModelFlightNumberOfStopsInt0);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The text is whichever of the two ticket-type strings the isCharter check chose in
            // the first phase.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFlightTicketType, flightViewModelTicketTypeFlightViewModelIsCharterGetItemFlightTicketTypeInt0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightViewModel.airlineName
        flag 1 (0x2L): flightViewModel.departureTime
        flag 2 (0x4L): flightViewModel.airlineLogo
        flag 3 (0x8L): flightViewModel.campaignTags
        flag 4 (0x10L): flightViewModel.capacity
        flag 5 (0x20L): flightViewModel.destination
        flag 6 (0x40L): flightViewModel.arrivalTime
        flag 7 (0x80L): flightViewModel.discountAmount
        flag 8 (0x100L): flightViewModel.isCharter
        flag 9 (0x200L): flightViewModel.singleIconCampaign
        flag 10 (0x400L): flightViewModel.originalPrice
        flag 11 (0x800L): flightViewModel.totalPrice
        flag 12 (0x1000L): flightViewModel.arrivalTimeVisibility
        flag 13 (0x2000L): flightViewModel.aircraftName
        flag 14 (0x4000L): flightViewModel.origin
        flag 15 (0x8000L): flightViewModel.departureTimeVisibility
        flag 16 (0x10000L): flightViewModel
        flag 17 (0x20000L): null
        flag 18 (0x40000L): flightViewModel.arrivalTimeVisibility.get() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): flightViewModel.arrivalTimeVisibility.get() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
        flag 21 (0x200000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
        flag 22 (0x400000L): (flightViewModel.campaignTags.get()) != null
        flag 23 (0x800000L): (flightViewModel.campaignTags.get()) != null
        flag 24 (0x1000000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
        flag 25 (0x2000000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
        flag 26 (0x4000000L): safeUnbox(flightViewModel.isCharter.get()) ? @string/flight_ticket_type_charter : @string/flight_ticket_type_system
        flag 27 (0x8000000L): safeUnbox(flightViewModel.isCharter.get()) ? @string/flight_ticket_type_charter : @string/flight_ticket_type_system
        flag 28 (0x10000000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
        flag 29 (0x20000000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
        flag 30 (0x40000000L): flightViewModel.departureTimeVisibility.get() ? View.VISIBLE : View.GONE
        flag 31 (0x80000000L): flightViewModel.departureTimeVisibility.get() ? View.VISIBLE : View.GONE
        flag 32 (0x100000000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
        flag 33 (0x200000000L): safeUnbox(flightViewModel.discountAmount.get()) > 0
    flag mapping end*/
}

/*
 * Binds a RoomItemViewModel to one hotel room row: room title, capacity, breakfast, extra bed,
 * prices, discount, a room-count stepper and a reserve button. Thirteen observable values of the
 * view model are watched through registration slots 0 to 12, and each slot maps to one bit of
 * mDirtyFlags. Setting the view model sets bit 13 and invalidateAll sets bit 14; either one
 * requests a rebind. executeBindings takes and clears the flags under a lock, computes only the
 * values whose bits are set, and then writes them to the views in groups selected by the same
 * masks. The plus and minus views forward clicks through two listener objects to
 * _internalCallbackOnClick, which calls plusRoom or minusRoom on the current view model.
 */
package com.fenmetor.hotel_module.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fenmetor.hotel_module.BR;
import com.fenmetor.hotel_module.R;
import com.fenmetor.hotel_module.data.network.model.response.CoverMedia;
import com.fenmetor.hotel_module.data.network.model.response.Prices;
import com.fenmetor.hotel_module.data.network.model.response.Room;
import com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel;
import com.fenmetor.ui.bindingadapter.ImageViewBindingsKt;
import com.fenmetor.ui.bindingadapter.TextBindingsKt;
import com.fenmetor.ui.widgets.STProgButtonKt;
import com.fenmetor.utils.TextUtils;

/**
 * Implements the click Listener interface so that mCallback27 and mCallback28 can report clicks
 * back here with their source id, where the switch in _internalCallbackOnClick chooses the view
 * model action.
 */
public class ItemHotelProfileRoomBindingImpl extends ItemHotelProfileRoomBinding implements com.fenmetor.hotel_module.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that have no bound expression to their slots, 25 to 37, in the
     * 38-entry array that mapBindings fills, so the constructor can still pass them to the base
     * class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 25);
        sViewsWithIds.put(R.id.view_separator1, 26);
        sViewsWithIds.put(R.id.image_arrow_facilities, 27);
        sViewsWithIds.put(R.id.view_separator2, 28);
        sViewsWithIds.put(R.id.view_start_margin_helper, 29);
        sViewsWithIds.put(R.id.text_price_label, 30);
        sViewsWithIds.put(R.id.text_other_nights, 31);
        sViewsWithIds.put(R.id.image_chevron_other_nights, 32);
        sViewsWithIds.put(R.id.barrier2, 33);
        sViewsWithIds.put(R.id.view_separator3, 34);
        sViewsWithIds.put(R.id.text_rooms_count, 35);
        sViewsWithIds.put(R.id.text_alert, 36);
        sViewsWithIds.put(R.id.image_alert, 37);
    }
    /**
     * Root layout of the row, taken from slot 0 of the bindings array; it is not exposed as a
     * named view on the base class.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Text view in slot 13 that has no name on the base class; its visibility follows
     * offPriceVisibility, so it appears only when the room has a discount.
     */
    @NonNull
    public final AppCompatTextView mboundView13;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback27;
    /**
     * Click listener with source id 2, attached to viewMinusRoomBackground; a click routes to
     * minusRoom.
     */
    @Nullable
    public final View.OnClickListener mCallback28;

    /**
     * mapBindings walks the inflated root once and places each found view at its index in a
     * 38-entry array. Tagged views take slots 0 to 24 and the views in sViewsWithIds take slots 25
     * to 37. The private constructor then reads those slots.
     */
    public ItemHotelProfileRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private ItemHotelProfileRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // 13 is the number of observable registration slots used by updateRegistration in
        // executeBindings. The casts pick views from their slots in the order the base class
        // constructor expects, so reordering this list would assign views to the wrong fields.
        super(bindingComponent, root, 13
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.fenmetor.ui.widgets.STProgButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[29]
            );
        // Clearing these tags removes the markers that mapBindings used to find each bound view,
        // so the views are left without binding-specific tags.
        this.appCompatImageView.setTag(null);
        this.appCompatImageView2.setTag(null);
        this.appCompatTextView.setTag(null);
        this.confirmReserveAlertGroup.setTag(null);
        this.hotelMinStayDescTv.setTag(null);
        this.hotelStayDurationClassDescTv.setTag(null);
        this.hotelUnavailabilityDescTv.setTag(null);
        this.imageRoom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.roomCountGroup.setTag(null);
        this.textDiscountPercentage.setTag(null);
        this.textFacilitiesDescription.setTag(null);
        this.textOffPrice.setTag(null);
        this.textRealPrice.setTag(null);
        this.textReserveRoom.setTag(null);
        this.textRoomBedInfo.setTag(null);
        this.textRoomBreakfast.setTag(null);
        this.textRoomCapacity.setTag(null);
        this.textRoomExtraBed.setTag(null);
        this.textRoomHasExtraBedFee.setTag(null);
        this.textRoomTitle.setTag(null);
        this.viewMinusRoomBackground.setTag(null);
        this.viewOff.setTag(null);
        this.viewPlusRoomBackground.setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        this.mCallback27 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 1);
        this.mCallback28 = new com.fenmetor.hotel_module.generated.callback.OnClickListener(this, 2);
        // Forces the first full bind: every view gets its values on the next executeBindings, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with bit 14
                // alone. Every mask tested in executeBindings includes 0x4000 (for example 0x6400
                // & 0x4000 != 0), so every view property is recomputed and reapplied.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is waiting, for example after setViewModel has run
            // but before executeBindings has consumed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind reads the new model. Bit
        // 0x2000 is part of every mask, so all values are recomputed. In executeBindings,
        // updateRegistration replaces the listeners on the old model's observables with listeners
        // on the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, and slot n marks
     * bit 1 << n. For example, slot 10 (roomsCount) sets 0x400, which refreshes the count text and
     * the off price. Returning true asks the framework to schedule a rebind, and false leaves the
     * change ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSelectRooms(fieldId);
            case 1 :
                return onChangeViewModelCheckingReserve(fieldId);
            case 2 :
                return onChangeViewModelButtonTextColor(fieldId);
            case 3 :
                return onChangeViewModelPlusButtonClickable(fieldId);
            case 4 :
                return onChangeViewModelReachedPtpAvailability(fieldId);
            case 5 :
                return onChangeViewModelActionButtonTitle(fieldId);
            case 6 :
                return onChangeViewModelShowStayDurationClassDesc(fieldId);
            case 7 :
                return onChangeViewModelButtonBackground(fieldId);
            case 8 :
                return onChangeViewModelMinusButtonClickable(fieldId);
            case 9 :
                return onChangeViewModelMinStay(fieldId);
            case 10 :
                return onChangeViewModelRoomsCount(fieldId);
            case 11 :
                return onChangeViewModelShowMinStayDesc(fieldId);
            case 12 :
                return onChangeViewModelShowUnavailabilityDesc(fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the id an ObservableField or LiveData uses when its
     * whole value changes. Any other property id returns false, so no bit is set and no rebind
     * happens. Bit 0x1 drives the visibility of the room count group.
     */
    public final boolean onChangeViewModelCanSelectRooms(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the loading state of the reserve button.
     */
    public final boolean onChangeViewModelCheckingReserve(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text color of the reserve button.
     */
    public final boolean onChangeViewModelButtonTextColor(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the background, icon tint and clickability of the plus control.
     */
    public final boolean onChangeViewModelPlusButtonClickable(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is a LiveData registration, but the flag handling is the same as for the fields: bit
     * 0x10 drives the confirm-reserve alert group.
     */
    public final boolean onChangeViewModelReachedPtpAvailability(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the title of the reserve button.
     */
    public final boolean onChangeViewModelActionButtonTitle(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the visibility of the stay-duration class description.
     */
    public final boolean onChangeViewModelShowStayDurationClassDesc(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the background drawable of the reserve button.
     */
    public final boolean onChangeViewModelButtonBackground(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the background, icon tint and clickability of the minus control.
     */
    public final boolean onChangeViewModelMinusButtonClickable(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the text of the minimum-stay description.
     */
    public final boolean onChangeViewModelMinStay(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the rooms count text and the total off price.
     */
    public final boolean onChangeViewModelRoomsCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of the minimum-stay description, separately from its text.
     */
    public final boolean onChangeViewModelShowMinStayDesc(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the visibility of the unavailability description.
     */
    public final boolean onChangeViewModelShowUnavailabilityDesc(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being bound sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass uses one model even if setViewModel runs
        // meanwhile. A null model leaves every value at its default below.
        RoomItemViewModel viewModel = mViewModel;
        // A visibility of 0 equals View.VISIBLE, so the room count group and the unavailability
        // description stay visible unless a branch below hides them.
        int roomCountGroupVisibility = 0;
        int unavailabilityDescVisibility = 0;
        String offPriceText = null;
        int plusIconTint = 0;
        int minusIconTint = 0;
        String facilitiesText = null;
        String breakfastText = null;
        int breakfastColor = 0;
        boolean plusButtonClickable = false;
        int extraBedFeeVisibility = 0;
        int bedInfoVisibility = 0;
        String bedInfoText = null;
        String roomTitle = null;
        String extraBedText = null;
        int extraBedColor = 0;
        int realPriceColor = 0;
        String realPriceText = null;
        boolean hasDiscount = false;
        String capacityText = null;
        boolean checkingReserve = false;
        Drawable extraBedDrawable = null;
        int buttonTextColor = 0;
        int confirmReserveAlertVisibility = 0;
        Drawable plusBackground = null;
        int actionButtonTitle = 0;
        Drawable reserveBackground = null;
        Drawable minusBackground = null;
        int stayDurationClassDescVisibility = 0;
        boolean minusButtonClickable = false;
        int minStayDescVisibility = 0;
        String discountPercentageText = null;
        String roomsCountText = null;
        String minStayText = null;
        String roomImageUrl = null;
        int offPriceVisibility = 0;
        int discountVisibility = 0;
        // 0x7fff covers bits 0 to 14; if none is set, nothing is computed and the apply blocks
        // below are all skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Facilities text and discount percent come from plain method calls, not observables,
            // so they refresh only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x6000L) != 0) {
                int priceOffPercent = 0;
                if (viewModel != null) {
                    facilitiesText = viewModel.facilitiesTagsString();
                    priceOffPercent = viewModel.priceOffPercent();
                }
                // For example, a percent of 15 shows the discount views with the digits of 15
                // converted by toPersianNumber and followed by the off-price string. A percent of
                // 0 or less, or a null model, hides them with GONE.
                boolean hasPriceOff = priceOffPercent > 0;
                String priceOffPercentText = TextUtils.toPersianNumber(Integer.valueOf(priceOffPercent));
                if((dirtyFlags & 0x6000L) != 0) {
                    if(hasPriceOff) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                discountVisibility = hasPriceOff ? View.VISIBLE : View.GONE;
                discountPercentageText = priceOffPercentText + textDiscountPercentage.getResources().getString(R.string.hotel_room_off_price);
            }
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read viewModel.canSelectRooms
                    ObservableField<Boolean> canSelectRoomsField = viewModel != null ? viewModel.getCanSelectRooms() : null;
                    // Registers a listener on this field in slot 0, so a later set() reaches
                    // onChangeViewModelCanSelectRooms; a null field clears the slot.
                    updateRegistration(0, canSelectRoomsField);

                    // safeUnbox turns a null field or value into false, so a missing value hides
                    // the group.
                    boolean canSelectRooms = ViewDataBinding.safeUnbox(canSelectRoomsField != null ? canSelectRoomsField.get() : null);
                if((dirtyFlags & 0x6001L) != 0) {
                    if(canSelectRooms) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the group's space in the constraint layout when
                // rooms cannot be selected.
                if (!canSelectRooms) {
                    roomCountGroupVisibility = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read viewModel.room and viewModel.roomsCount
                    Room room = viewModel != null ? viewModel.getRoom() : null;
                    ObservableField<Integer> roomsCountField = viewModel != null ? viewModel.getRoomsCount() : null;
                    updateRegistration(10, roomsCountField);
                // Values that depend only on the room are rebuilt only on a model change, so a
                // count change alone does not redo these texts and drawables.
                if ((dirtyFlags & 0x6000L) != 0) {
                    int adults = 0;
                    CoverMedia coverMedia = null;
                    int extraBed = 0;
                    boolean breakfastIncluded = false;
                    String description = null;
                    // With no room, the defaults give 0 adults, no extra bed, no breakfast and a
                    // null description.
                    if (room != null) {
                        roomTitle = room.getTitle();
                        adults = room.getAdults();
                        coverMedia = room.getCoverMedia();
                        extraBed = room.getExtraBed();
                        breakfastIncluded = room.getBreakfastIncluded();
                        description = room.getDescription();
                    }
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(breakfastIncluded) {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000000000L;
                        }
                    }
                    String adultsText = TextUtils.toPersianNumber(Integer.valueOf(adults));
                    boolean hasExtraBed = extraBed > 0;
                    // Breakfast uses dark text when it is included and light gray text when it is
                    // not.
                    breakfastText = textRoomBreakfast.getResources().getString(breakfastIncluded ? R.string.hotel_has_breakfast : R.string.hotel_has_not_breakfast);
                    breakfastColor = getColorFromResource(textRoomBreakfast, breakfastIncluded ? R.color.dark_text : R.color.light_gray_text);
                    // The description is shown as the bed info after its digits are converted by
                    // toPersianNumber.
                    bedInfoText = TextUtils.toPersianNumber(description);
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(hasExtraBed) {
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x400000000L;
                                dirtyFlags |= 0x4000000000L;
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }
                    roomImageUrl = coverMedia != null ? coverMedia.getMedia() : null;
                    // Only an empty string hides the bed info; a null description counts as not
                    // empty, so the view stays visible.
                    boolean descriptionEmpty = description != null ? description.isEmpty() : false;
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(descriptionEmpty) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // One value, extraBed > 0, selects four outputs together: the icon, the text,
                    // the text color and whether the extra-bed fee label shows.
                    extraBedDrawable = AppCompatResources.getDrawable(textRoomExtraBed.getContext(), hasExtraBed ? R.drawable.hotel_ic_extra_bed : R.drawable.hotel_ic_extra_bed_not);
                    extraBedFeeVisibility = hasExtraBed ? View.VISIBLE : View.GONE;
                    extraBedText = textRoomExtraBed.getResources().getString(hasExtraBed ? R.string.hotel_has_extra_bed : R.string.hotel_has_not_extra_bed);
                    extraBedColor = getColorFromResource(textRoomExtraBed, hasExtraBed ? R.color.dark_text : R.color.light_gray_text);
                    bedInfoVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
                    // For example, with 2 adults the text is the converted digit 2, a space, and
                    // then the adult unit string.
                    capacityText = adultsText + ' ' + textRoomCapacity.getResources().getString(R.string.hotel_adult_unit);
                }
                    // Prices and the count are read outside the model-change block because the
                    // total off price must update when only the count changes.
                    Prices prices = room != null ? room.getPrices() : null;
                    Integer roomsCount = roomsCountField != null ? roomsCountField.get() : null;
                    // localPrice stays 0 on a count-only pass, but it is read only inside the
                    // 0x6000 blocks, which run only when it has been loaded.
                    int localPrice = 0;
                if ((dirtyFlags & 0x6000L) != 0) {
                    // A missing prices object gives 0, so the real price shows as the formatted
                    // value of 0.
                    localPrice = prices != null ? prices.getLocalPrice() : 0;
                    realPriceText = TextUtils.toPersianPrice(Integer.valueOf(localPrice));
                }
                    int localPriceOff = prices != null ? prices.getLocalPriceOff() : 0;
                    roomsCountText = TextUtils.toPersianNumber(roomsCount);
                    // A null count unboxes to 0, which makes the total off price 0.
                    int selectedRoomsCount = ViewDataBinding.safeUnbox(roomsCount);
                if ((dirtyFlags & 0x6000L) != 0) {
                    // A discount exists only when the real price is above the off price. For
                    // example, 1,000,000 and 800,000 give a positive difference, so the off price
                    // is shown and the real price is drawn gray with a strike; equal prices give
                    // no discount.
                    hasDiscount = localPrice - localPriceOff > 0;
                    if((dirtyFlags & 0x6000L) != 0) {
                        if(hasDiscount) {
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    offPriceVisibility = hasDiscount ? View.VISIBLE : View.GONE;
                    realPriceColor = getColorFromResource(textRealPrice, hasDiscount ? R.color.light_gray_text : R.color.dark_text);
                }
                    // off price for all selected rooms
                    offPriceText = TextUtils.toPersianPrice(Integer.valueOf(localPriceOff * selectedRoomsCount));
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read viewModel.checkingReserve
                    ObservableField<Boolean> checkingReserveField = viewModel != null ? viewModel.getCheckingReserve() : null;
                    // Slot 1; while the value is true, the reserve button is put in its loading
                    // state.
                    updateRegistration(1, checkingReserveField);

                    checkingReserve = ViewDataBinding.safeUnbox(checkingReserveField != null ? checkingReserveField.get() : null);
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read viewModel.buttonTextColor
                    ObservableField<Integer> buttonTextColorField = viewModel != null ? viewModel.getButtonTextColor() : null;
                    updateRegistration(2, buttonTextColorField);

                    // A null value becomes 0 before it is handed to setTextColorWithId.
                    buttonTextColor = ViewDataBinding.safeUnbox(buttonTextColorField != null ? buttonTextColorField.get() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read viewModel.plusButtonClickable
                    ObservableField plusButtonClickableField = viewModel != null ? viewModel.getPlusButtonClickable() : null;
                    // Slot 3; the field is raw, so its value is cast to Boolean before unboxing,
                    // and null counts as not clickable.
                    updateRegistration(3, plusButtonClickableField);

                    plusButtonClickable = ViewDataBinding.safeUnbox(plusButtonClickableField != null ? (Boolean) plusButtonClickableField.get() : null);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(plusButtonClickable) {
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // A clickable plus control gets the accent stroke background and accent icon tint;
                // a control that is not clickable gets the gray stroke and gray tint.
                plusBackground = AppCompatResources.getDrawable(viewPlusRoomBackground.getContext(), plusButtonClickable ? R.drawable.drawable_rect_rounded_stroke_trip_accent : R.drawable.drawable_rect_rounded_strock_light_gray);
                plusIconTint = getColorFromResource(appCompatImageView, plusButtonClickable ? R.color.trip_colorAccent : R.color.light_gray_text);
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read viewModel.reachedPtpAvailability
                    LiveData reachedPtpAvailabilityData = viewModel != null ? viewModel.getReachedPtpAvailability() : null;
                    // Uses LiveData registration in slot 4 rather than field observation, so this
                    // value is watched through the LiveData observer path.
                    updateLiveDataRegistration(4, reachedPtpAvailabilityData);

                    // getValue is null before the LiveData has a value, which counts as false and
                    // keeps the alert group hidden.
                    boolean reachedPtpAvailability = ViewDataBinding.safeUnbox(reachedPtpAvailabilityData != null ? (Boolean) reachedPtpAvailabilityData.getValue() : null);
                if((dirtyFlags & 0x6010L) != 0) {
                    if(reachedPtpAvailability) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                confirmReserveAlertVisibility = reachedPtpAvailability ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read viewModel.actionButtonTitle
                    ObservableField<Integer> actionButtonTitleField = viewModel != null ? viewModel.getActionButtonTitle() : null;
                    updateRegistration(5, actionButtonTitleField);

                    // A null title unboxes to 0 before it is passed to the button's setText.
                    actionButtonTitle = ViewDataBinding.safeUnbox(actionButtonTitleField != null ? actionButtonTitleField.get() : null);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read viewModel.showStayDurationClassDesc
                    ObservableField showStayDurationClassDescField = viewModel != null ? viewModel.getShowStayDurationClassDesc() : null;
                    updateRegistration(6, showStayDurationClassDescField);

                    boolean showStayDurationClassDesc = ViewDataBinding.safeUnbox(showStayDurationClassDescField != null ? (Boolean) showStayDurationClassDescField.get() : null);
                if((dirtyFlags & 0x6040L) != 0) {
                    if(showStayDurationClassDesc) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                stayDurationClassDescVisibility = showStayDurationClassDesc ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read viewModel.buttonBackground
                    ObservableField<Integer> buttonBackgroundField = viewModel != null ? viewModel.getButtonBackground() : null;
                    updateRegistration(7, buttonBackgroundField);

                    // The integer is used as a drawable resource id for the reserve button's
                    // background; a null value unboxes to 0.
                    int buttonBackground = ViewDataBinding.safeUnbox(buttonBackgroundField != null ? buttonBackgroundField.get() : null);
                    reserveBackground = ContextCompat.getDrawable(getRoot().getContext(), buttonBackground);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read viewModel.minusButtonClickable
                    ObservableField minusButtonClickableField = viewModel != null ? viewModel.getMinusButtonClickable() : null;
                    // Slot 8; this mirrors the plus control with its own flags, drawable and tint
                    // target appCompatImageView2.
                    updateRegistration(8, minusButtonClickableField);

                    minusButtonClickable = ViewDataBinding.safeUnbox(minusButtonClickableField != null ? (Boolean) minusButtonClickableField.get() : null);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(minusButtonClickable) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                minusBackground = AppCompatResources.getDrawable(viewMinusRoomBackground.getContext(), minusButtonClickable ? R.drawable.drawable_rect_rounded_stroke_trip_accent : R.drawable.drawable_rect_rounded_strock_light_gray);
                minusIconTint = getColorFromResource(appCompatImageView2, minusButtonClickable ? R.color.trip_colorAccent : R.color.light_gray_text);
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read viewModel.minStay
                    ObservableField minStayField = viewModel != null ? viewModel.getMinStay() : null;
                    updateRegistration(9, minStayField);

                    // The boxed value, null included, is passed unchanged into the minimum-stay
                    // format string.
                    Integer minStay = minStayField != null ? (Integer) minStayField.get() : null;
                    minStayText = String.format(hotelMinStayDescTv.getResources().getString(R.string.hotel_min_stay_desc), minStay);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read viewModel.showMinStayDesc
                    ObservableField<Boolean> showMinStayDescField = viewModel != null ? viewModel.getShowMinStayDesc() : null;
                    // Slot 11; this controls only visibility, while slot 9 controls the text, so
                    // each one refreshes independently.
                    updateRegistration(11, showMinStayDescField);

                    boolean showMinStayDesc = ViewDataBinding.safeUnbox(showMinStayDescField != null ? showMinStayDescField.get() : null);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(showMinStayDesc) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                minStayDescVisibility = showMinStayDesc ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read viewModel.showUnavailabilityDesc
                    ObservableField<Boolean> showUnavailabilityDescField = viewModel != null ? viewModel.getShowUnavailabilityDesc() : null;
                    // Slot 12; when the value is true, the description keeps the default VISIBLE.
                    updateRegistration(12, showUnavailabilityDescField);

                    boolean showUnavailabilityDesc = ViewDataBinding.safeUnbox(showUnavailabilityDescField != null ? showUnavailabilityDescField.get() : null);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(showUnavailabilityDesc) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // Only false, or a missing value, hides the description with GONE.
                if (!showUnavailabilityDesc) {
                    unavailabilityDescVisibility = View.GONE;
                }
            }
        }

        // The masks here repeat those of the compute phase, so each write uses a value computed in
        // this same pass.
        if ((dirtyFlags & 0x6008L) != 0) {
            // setImageTintList exists only from API 21, so on older devices the icon tint is left
            // unchanged.
            if (getBuildSdkInt() >= 21) {

                this.appCompatImageView.setImageTintList(Converters.convertColorToColorStateList(plusIconTint));
            }
            ViewBindingAdapter.setBackground(this.viewPlusRoomBackground, plusBackground);
            // Sets both the click listener and the clickability, so a plus control that is not
            // clickable does not respond to taps.
            ViewBindingAdapter.setOnClick(this.viewPlusRoomBackground, mCallback27, plusButtonClickable);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            if (getBuildSdkInt() >= 21) {

                this.appCompatImageView2.setImageTintList(Converters.convertColorToColorStateList(minusIconTint));
            }
            ViewBindingAdapter.setBackground(this.viewMinusRoomBackground, minusBackground);
            ViewBindingAdapter.setOnClick(this.viewMinusRoomBackground, mCallback28, minusButtonClickable);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // The count text and the total off price are applied together because both depend on
            // the rooms count.
            TextViewBindingAdapter.setText(this.appCompatTextView, roomsCountText);
            TextViewBindingAdapter.setText(this.textOffPrice, offPriceText);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.confirmReserveAlertGroup.setVisibility(confirmReserveAlertVisibility);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            TextViewBindingAdapter.setText(this.hotelMinStayDescTv, minStayText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.hotelMinStayDescTv.setVisibility(minStayDescVisibility);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            this.hotelStayDurationClassDescTv.setVisibility(stayDurationClassDescVisibility);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.hotelUnavailabilityDescTv.setVisibility(unavailabilityDescVisibility);
        }
        // Applied only on a model change or a full invalidate. textOffPrice and mboundView13 share
        // offPriceVisibility, and textDiscountPercentage and viewOff share discountVisibility.
        if ((dirtyFlags & 0x6000L) != 0) {

            ImageViewBindingsKt.setRoundedSrcToImageView(this.imageRoom, roomImageUrl);
            this.mboundView13.setVisibility(offPriceVisibility);
            TextViewBindingAdapter.setText(this.textDiscountPercentage, discountPercentageText);
            this.textDiscountPercentage.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.textFacilitiesDescription, facilitiesText);
            this.textOffPrice.setVisibility(offPriceVisibility);
            TextViewBindingAdapter.setText(this.textRealPrice, realPriceText);
            this.textRealPrice.setTextColor(realPriceColor);
            // The strike follows hasDiscount, matching the gray color chosen for the real price.
            TextBindingsKt.strike(this.textRealPrice, hasDiscount);
            TextViewBindingAdapter.setText(this.textRoomBedInfo, bedInfoText);
            this.textRoomBedInfo.setVisibility(bedInfoVisibility);
            TextViewBindingAdapter.setText(this.textRoomBreakfast, breakfastText);
            this.textRoomBreakfast.setTextColor(breakfastColor);
            TextViewBindingAdapter.setText(this.textRoomCapacity, capacityText);
            TextViewBindingAdapter.setDrawableStart(this.textRoomExtraBed, extraBedDrawable);
            TextViewBindingAdapter.setText(this.textRoomExtraBed, extraBedText);
            this.textRoomExtraBed.setTextColor(extraBedColor);
            this.textRoomHasExtraBedFee.setVisibility(extraBedFeeVisibility);
            TextViewBindingAdapter.setText(this.textRoomTitle, roomTitle);
            this.viewOff.setVisibility(discountVisibility);
        }
        // Uses the INVISIBLE or VISIBLE value chosen from canSelectRooms.
        if ((dirtyFlags & 0x6001L) != 0) {

            this.roomCountGroup.setVisibility(roomCountGroupVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // The reserve button is updated through four independent masks (0x6080, 0x6002,
            // 0x6020, 0x6004), so one observable changing touches only its own property.
            ViewBindingAdapter.setBackground(this.textReserveRoom, reserveBackground);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            this.textReserveRoom.setLoading(checkingReserve);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            this.textReserveRoom.setText(actionButtonTitle);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            STProgButtonKt.setTextColorWithId(this.textReserveRoom, buttonTextColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so after setViewModel a click reaches the new model. A
        // null model or an unknown source id does nothing.
        switch (sourceId) {
            case 1: {
                // plus button
                com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Only the click is forwarded here; the new count reaches the view through the
                    // roomsCount registration once the view model updates it.
                    viewModel.plusRoom();
                }
                break;
            }
            case 2: {
                // minus button
                com.fenmetor.hotel_module.units.hotel.profile.rooms.RoomItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Like the plus case, the change shows through the observed fields rather than
                    // through any direct write from this method.
                    viewModel.minusRoom();
                }
                break;
            }
        }
    }
    // bits 0-12: observed view model fields, bit 13: viewModel, bit 14: invalidateAll
    public long mDirtyFlags = -1L;
}

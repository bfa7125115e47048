/*
 * Concrete binding for the submission layout. It declares no variables and applies nothing to its
 * views. Construction maps the ten views, clears their tags, stores itself on the root and
 * requests an initial bind. That bind only clears the single dirty flag.
 */
package com.fenmetor.hotel_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenmetor.hotel_module.BR;

/**
 * Binds nothing of a view model: the older submission page reads the rates and the condition from its widgets.
 */
public class FragmentHotelRateReviewSubmissionBindingImpl extends FragmentHotelRateReviewSubmissionBinding {

    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHotelRateReviewSubmissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root ScrollView, and slots 1 to 9 are the nine id views in the
        // constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }
    private FragmentHotelRateReviewSubmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable fields are tracked, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget) bindings[2]
            , (com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget) bindings[3]
            , (com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget) bindings[4]
            , (com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget) bindings[5]
            , (com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget) bindings[6]
            , (com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget) bindings[7]
            , (com.fenmetor.hotel_module.ui.widgets.HotelConditionWidget) bindings[8]
            , (com.fenmetor.hotel_module.ui.widgets.HotelRecommendationWidget) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The data binding tags on the mapped views are cleared, because the fields now hold the
        // views.
        this.mboundView0.setTag(null);
        this.hotelRateReviewSubmitTv.setTag(null);
        this.hotelRateReviewValueForMoneyHrw.setTag(null);
        this.hotelRateReviewCleanRateHrw.setTag(null);
        this.hotelRateReviewStaffRateHrw.setTag(null);
        this.hotelRateReviewFoodQualityRateHrw.setTag(null);
        this.hotelRateReviewFacilityRateHrw.setTag(null);
        this.hotelRateReviewLocationRateHrw.setTag(null);
        this.hotelReviewReviewConditionHcw.setTag(null);
        this.hotelRateReviewRecommendationHrw.setTag(null);
        // Attaches this binding to the root view, so rebinding that root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending bind. There are no variables to add more bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The reset to false means every setVariable call, whatever its id, reports that the
        // variable was not accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all the bind does, so hasPendingBindings turns false after the
        // first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Gathers review ratings into one mutable HotelRateReviewSubmissionRequest and sends it through
 * dataProvider. Each setter overwrites a single field of that shared request. fillRequest sets
 * eight of those fields and then calls submit. The same request object is reused for every call,
 * so fields not touched by fillRequest keep whatever values they held before.
 */
package com.fenmetor.hotel_module.units.hotel.profile.review.submit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenmetor.hotel_module.data.network.model.request.HotelRateReviewSubmissionRequest
import com.fenmetor.hotel_module.units.hotel.profile.review.HotelRateReviewDataProvider

import javax.inject.Inject

import kotlinx.coroutines.launch

class HotelRateReviewSubmissionViewModel @Inject constructor(
    val dataProvider: HotelRateReviewDataProvider
) :
    ViewModel() {

    /**
     * Zero in a rate field is what submit treats as "not yet rated".
     */
    private var hotelRateReviewSubmissionRequest: HotelRateReviewSubmissionRequest =
        HotelRateReviewSubmissionRequest(0, "", 0, 0, 0, 0, 0, 0, 0.0, 0, 0, "", "", 0, "")
    /**
     * This value is passed as the first argument to submitHotelRateReview and stays empty unless a
     * caller assigns it before submit runs.
     */
    var hashOrderId: String = ""
    fun setValuablenessRate(valuablenessRate: Int) {
        hotelRateReviewSubmissionRequest.valuablenessRate = valuablenessRate
    }

    fun setCleannessRate(cleannessRate: Int) {
        hotelRateReviewSubmissionRequest.cleannessRate = cleannessRate
    }

    fun setStaffAmiabilityRate(staffAmiabilityRate: Int) {
        hotelRateReviewSubmissionRequest.staffAmiabilityRate = staffAmiabilityRate
    }

    fun setFoodCateringRate(foodCateringRate: Int) {
        hotelRateReviewSubmissionRequest.foodCateringRate = foodCateringRate
    }

    fun setFacilityRate(facilityRate: Int) {
        hotelRateReviewSubmissionRequest.facilityRate = facilityRate
    }

    fun setLocationRate(locationRate: Int) {
        hotelRateReviewSubmissionRequest.locationRate = locationRate
    }

    fun setOverallRate(overallRate: Double) {
        hotelRateReviewSubmissionRequest.overallRate = overallRate
    }

    fun setCsat(csat: Int) {
        hotelRateReviewSubmissionRequest.csat = csat
    }

    fun setNps(nps: Int) {
        hotelRateReviewSubmissionRequest.nps = nps
    }

    fun setPositivePoints(positivePoints: String) {
        hotelRateReviewSubmissionRequest.positivePoints = positivePoints
    }

    fun setNegativePoints(negativePoints: String) {
        hotelRateReviewSubmissionRequest.negativePoints = negativePoints
    }

    fun setComment(comment: String) {
        hotelRateReviewSubmissionRequest.comment = comment
    }

    fun submit() {
        // Only seven rating fields are checked; nps and overallRate are not part of this gate. For
        // example, if the cleanliness widget is left at 0 while all the others are set, the method
        // returns without sending anything.
        if (
            hotelRateReviewSubmissionRequest.valuablenessRate != 0 &&
            hotelRateReviewSubmissionRequest.cleannessRate != 0 &&
            hotelRateReviewSubmissionRequest.staffAmiabilityRate != 0 &&
            hotelRateReviewSubmissionRequest.foodCateringRate != 0 &&
            hotelRateReviewSubmissionRequest.facilityRate != 0 &&
            hotelRateReviewSubmissionRequest.locationRate != 0 &&
            hotelRateReviewSubmissionRequest.csat != 0
        ) {
            // The coroutine is bound to viewModelScope, so it is cancelled when the ViewModel is
            // cleared, and the provider's result is discarded.
            viewModelScope.launch {
                dataProvider.submitHotelRateReview(hashOrderId, hotelRateReviewSubmissionRequest)
            }
        }
    }

    /**
     * Leaves overallRate and the text fields untouched. Every click overwrites the eight fields
     * and tries to submit again, so a second click with valid values sends the request a second
     * time.
     */
    fun fillRequest(
        valuablenessRate: Int,
        cleannessRate: Int,
        staffAmiabilityRate: Int,
        foodCateringRate: Int,
        facilityRate: Int,
        locationRate: Int,
        csat: Int,
        nps: Int
    ) {
        setValuablenessRate(valuablenessRate)
        setCleannessRate(cleannessRate)
        setStaffAmiabilityRate(staffAmiabilityRate)
        setFoodCateringRate(foodCateringRate)
        setFacilityRate(facilityRate)
        setLocationRate(locationRate)
        setCsat(csat)
        setNps(nps)
        // submit is called last so its gate checks the values that were just set.
        submit()
    }
}

/*
 * Drives a dialog that shows a booking's changed time and price: it holds the booking data, the
 * old per-passenger fares and two expand flags, and animates the background alpha and the dialog
 * height. Both animations step a LiveData value once per frame tick inside viewModelScope, which
 * runs on the main thread, so setting .value directly is allowed. The two toggle methods flip a
 * flag and then call checkHeight, which cancels any running height animation before starting one
 * toward the new target. windowHeight should be set before the first toggle, because every height
 * target is computed from it.
 */
package com.fenmetor.flight_module.units.flight.book.payment.timepricechange

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenmetor.flight_module.data.model.domestic.response.PricingDetails
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TimePriceChangeViewModel @Inject constructor() : ViewModel() {

    var windowHeight: Int = 0

    val outDepartureDate = MutableLiveData("")
    val inDepartureDate = MutableLiveData("")

    val oldOutboundPriceDetail = MutableLiveData<List<PricingDetails>>()
    val oldInboundPriceDetail = MutableLiveData<List<PricingDetails>>()
    /**
     * Single source for the six derived fields below, which update whenever setNewBookData posts a
     * new entity.
     */
    private val bookChangesData: MutableLiveData<BookChangesDialogEntity> = MutableLiveData<BookChangesDialogEntity>()

    val title: LiveData<Int?> = bookChangesData.map { it?.title }
    val adultCount: LiveData<Int?> = bookChangesData.map { it?.adultCount }
    val childCount: LiveData<Int?> = bookChangesData.map { it?.childCount }
    val infantCount: LiveData<Int?> = bookChangesData.map { it?.infantCount }
    val isTimeChanged: LiveData<Boolean?> = bookChangesData.map { it?.isTimeChanged }
    val isPriceChanged: LiveData<Boolean?> = bookChangesData.map { it?.isPriceChanged }

    private val fps = 60
    private val animateTime = 300
    /**
     * Frame tick length in milliseconds: 60 * 300 / 1000 = 18, so an animation over animateTime
     * takes 300 / 18 = 16 steps (integer division).
     */
    private val frameTimeGap = fps * animateTime / 1000
    private val minHeight = 200f


    var backgroundAlpha = MutableLiveData(0f)
    var height = MutableLiveData(minHeight)
    /**
     * Holds the current height animation so that a new checkHeight call can cancel it and only one
     * loop writes height at a time.
     */
    private var heightJob: Job? = null

    init {
        // Fade the background in after a short delay
        viewModelScope.launch {
            delay(250)
            // Fade-in runs 16 steps of 1/16 = 0.0625 every 18 ms, stopping once alpha reaches 1.
            if (backgroundAlpha.value!! >= 1) return@launch
            delay(frameTimeGap.toLong())
            while (true) {
                backgroundAlpha.value = backgroundAlpha.value?.plus(1f / (animateTime / frameTimeGap))
                if (backgroundAlpha.value!! >= 1) return@launch
                delay(frameTimeGap.toLong())
            }
        }
    }

    /**
     * Returns the first entry whose passengerType matches, with amount truncated to Int; null if
     * the list is null or has no match.
     */
    private fun findPriceDetailAmount(priceDetail: List<PricingDetails>?, type: String): Int? {
        return priceDetail?.find { it.passengerType == type }?.amount?.toInt()
    }

    val outAdultPrice = oldOutboundPriceDetail.map { findPriceDetailAmount(it, "ADL") }
    val inAdultPrice = oldInboundPriceDetail.map { findPriceDetailAmount(it, "ADL") }

    val outChildPrice = oldOutboundPriceDetail.map { findPriceDetailAmount(it, "CHD") }
    val inChildPrice = oldInboundPriceDetail.map { findPriceDetailAmount(it, "CHD") }

    val outInfantPrice = oldOutboundPriceDetail.map { findPriceDetailAmount(it, "INF") }
    val inInfantPrice = oldInboundPriceDetail.map { findPriceDetailAmount(it, "INF") }

    val flightPriceChangeExpanded: MutableLiveData<Boolean> = MutableLiveData(false)
    val flightTimeChangeExpanded: MutableLiveData<Boolean> = MutableLiveData(false)

    // Animates the dialog height according to which sections are expanded
    fun checkHeight() {
        heightJob?.cancel()
        // Both flags start false and are only flipped, so the non-null assertions hold while
        // nothing sets them to null.
        if (flightPriceChangeExpanded.value!! && flightTimeChangeExpanded.value!!) {
            // Example with windowHeight 1200: timeMax is 700 and timeMid is 300, so the step is
            // 700 / 16 = 43 (Int division).
            val timeMax = ((windowHeight - minHeight)*0.7).toInt()
            val timeMid = ((windowHeight - minHeight)*0.3).toInt()
            heightJob = viewModelScope.launch {
                when {
                    height.value!! >= windowHeight + timeMax -> {
                        if (height.value!! > windowHeight + timeMid) {
                            delay(frameTimeGap.toLong())
                            while (true) {
                                height.value = height.value!! - timeMax / (animateTime / frameTimeGap)
                                if (height.value!! <= windowHeight + timeMid) return@launch
                                delay(frameTimeGap.toLong())
                            }
                        }
                    }
                    // Grows from 200 by 43 per tick: 16 steps reach 888, the 17th reaches 931, so
                    // the loop stops just past the 900 target.
                    height.value!! < minHeight + timeMax -> {
                        delay(frameTimeGap.toLong())
                        while (true) {
                            height.value = height.value!! + timeMax / (animateTime / frameTimeGap)
                            if (height.value!! >= minHeight + timeMax) return@launch
                            delay(frameTimeGap.toLong())
                        }
                    }
                }
            }
        } else if (!flightTimeChangeExpanded.value!! && !flightPriceChangeExpanded.value!!) {
            heightJob = viewModelScope.launch {
                if (height.value!! > minHeight) {
                    // The gap is captured once, so each of the 16 steps removes an equal share and
                    // the loop ends at or just below minHeight.
                    val remainingAmount = height.value!! - minHeight.toFloat()
                    delay(frameTimeGap.toLong())
                    while (true) {
                        height.value = height.value!! - remainingAmount / (animateTime / frameTimeGap)
                        if (height.value!! <= minHeight) return@launch
                        delay(frameTimeGap.toLong())
                    }
                }
            }
        } else {
            // With one section open the target is minHeight plus 30% of the spare height, for
            // example 200 + 300 = 500 when windowHeight is 1200.
            val appropriateHeight = ((windowHeight - minHeight)*0.3).toInt()
            heightJob = viewModelScope.launch {
                when {
                    height.value!! < minHeight + appropriateHeight -> {
                        delay(frameTimeGap.toLong())
                        while (true) {
                            // Steps by 200 / 16 = 12.5 in both directions, so from 200 it reaches
                            // 500 in 24 ticks.
                            height.value = height.value!! + minHeight / (animateTime / frameTimeGap)
                            if (height.value!! >= minHeight + appropriateHeight) return@launch
                            delay(frameTimeGap.toLong())
                        }
                    }
                    height.value!! > minHeight + appropriateHeight -> {
                        delay(frameTimeGap.toLong())
                        while (true) {
                            height.value = height.value!! - minHeight / (animateTime / frameTimeGap)
                            if (height.value!! <= minHeight + appropriateHeight) return@launch
                            delay(frameTimeGap.toLong())
                        }
                    }
                }
            }
        }
    }

    // Fades the background out
    fun revert() {
        // This loop is not stored in heightJob or any other job, so calling revert again starts
        // another loop.
        viewModelScope.launch {
            val revertTime = 150
            while (true) {
                if (backgroundAlpha.value!! <= 0) return@launch
                delay(frameTimeGap.toLong())
                // Fade-out uses revertTime 150 / 18 = 8 steps of 0.125, checking for zero before
                // each delay and decrement.
                backgroundAlpha.value = backgroundAlpha.value?.minus(1.0.toFloat() / (revertTime / frameTimeGap))
            }
        }
    }

    fun setNewBookData(data: BookChangesDialogEntity) {
        bookChangesData.value = data
    }

    /**
     * Flips the flag first so that checkHeight sees the new state when choosing its target.
     */
    fun togglePriceChange() {
        flightPriceChangeExpanded.value = !flightPriceChangeExpanded.value!!
        checkHeight()
    }

    fun toggleTimeChange() {
        flightTimeChangeExpanded.value = !flightTimeChangeExpanded.value!!
        checkHeight()
    }

}

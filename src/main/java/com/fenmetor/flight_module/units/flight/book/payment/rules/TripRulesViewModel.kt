package com.fenmetor.flight_module.units.flight.book.payment.rules

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The booking rules' page: a rule's link, once tapped, is handed to the fragment to open in the
 * browser.
 */
class TripRulesViewModel @Inject constructor() : ViewModel() {

    private val intentUrl = MutableLiveData<String?>()

    fun getIntentUrl(): LiveData<String?> = intentUrl
}

package com.valdetia.passenger.viewmodel

import com.valdetia.passenger.KoinHolder
import com.valdetia.passenger.repository.AppRepositories
import com.valdetia.passenger.util.AppPreferences
import com.valdetia.passenger.repository.OrderRepository

/** The view model of a screen whose state lives in shared view models: it keeps nothing of its own. */
class BottomSheetViewModel : BaseViewModel() {
    val orderRepo: OrderRepository get() = AppRepositories.orderRepo
    val prefs: AppPreferences get() = KoinHolder.koin.get()
}

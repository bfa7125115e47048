package com.valdetia.passenger.viewmodel

/** The view model of a screen whose state lives in shared view models: it keeps nothing of its own. */
class BottomSheetViewModel : BaseViewModel()

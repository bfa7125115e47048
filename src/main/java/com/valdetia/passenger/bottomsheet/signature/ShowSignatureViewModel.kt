package com.valdetia.passenger.bottomsheet.signature

import com.valdetia.passenger.viewmodel.BaseViewModel

/** The signature sheet's view model: the terminal comes in its arguments, so it keeps nothing. */
class ShowSignatureViewModel : BaseViewModel()

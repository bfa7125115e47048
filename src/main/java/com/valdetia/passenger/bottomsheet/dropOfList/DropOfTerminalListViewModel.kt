package com.valdetia.passenger.bottomsheet.dropOfList

import com.valdetia.passenger.viewmodel.BaseViewModel

/** The drop-off list sheet's view model: the terminals come in its arguments, so it keeps nothing. */
class DropOfTerminalListViewModel : BaseViewModel()

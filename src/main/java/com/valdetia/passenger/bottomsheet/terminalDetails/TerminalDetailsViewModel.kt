package com.valdetia.passenger.bottomsheet.terminalDetails

import com.valdetia.passenger.viewmodel.BaseViewModel

/** The terminal details sheet's view model: the terminal comes in its arguments, so it keeps nothing. */
class TerminalDetailsViewModel : BaseViewModel()

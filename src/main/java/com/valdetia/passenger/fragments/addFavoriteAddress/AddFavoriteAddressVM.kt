package com.valdetia.passenger.fragments.addFavoriteAddress

import com.valdetia.passenger.viewmodel.BaseViewModel

/**
 * The view model of the add-address screen and of the address sheet. The sheet keeps its state in the
 * shared view models; the map state of the add-address screen is not written yet (that screen is out).
 */
class AddFavoriteAddressVM : BaseViewModel()

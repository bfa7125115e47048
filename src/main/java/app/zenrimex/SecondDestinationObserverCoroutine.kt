package app.zenrimex

import kotlinx.coroutines.flow.collectLatest

suspend fun MineTiaInteractor.registerSecondDestinationObserver() {
    rideCoordinateManager.secondDestinationFlow.collectLatest {
        // when the flag is set, one emission is skipped and the flag is reset
        if (!secondDestinationDisabled) {
            // A null location is still recorded; only the address cell update is skipped.
            ralviRenDataRepository.addNewLocationChange(it)
            it?.let {
                presenter?.updateLocationCellItem(it.formattedAddress.orEmpty())
            }
            // A new price is requested only when pre-ride or in-ride data changed.
            if (isAldeZaDataChanged() || isGallaRoDataChanged()) {
                requestForChangePrice()
                presenter?.enableUI()
            }
        } else {
            secondDestinationDisabled = false
        }
    }
}

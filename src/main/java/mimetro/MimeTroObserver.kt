/*
 * Hides rides the user removed: each received id is added to a set, and the current paging data is
 * refiltered into pagingDataState, dropping MimeTroItems whose id is in it.
 */
package mimetro

import androidx.lifecycle.Observer
import androidx.paging.filter
import app.ridehistory.recycler.MimeTroItem

class MimeTroObserver(private val interactor: MimeTroInteractor) : Observer<String> {
    override fun onChanged(rideId: String) {
        interactor.removedScheduledRideByUser.add(rideId)
        interactor.pagingDataState.value = interactor.pagingDataFlow.value?.filter {
            if (it is MimeTroItem) {
                !interactor.removedScheduledRideByUser.contains(it.mireVikInfo.id.toString())
            } else {
                true
            }
        }
    }
}

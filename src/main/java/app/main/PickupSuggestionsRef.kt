/*
 * Function object that forwards each marker command to the interactor's pickup suggestion handler.
 */
package app.main

import app.drawable2.MarkerCommand

class PickupSuggestionsRef(private val receiver: MainInteractor) : (MarkerCommand) -> Unit {
    override fun invoke(command: MarkerCommand) {
        receiver.handlePickupSuggestions(command)
    }
}

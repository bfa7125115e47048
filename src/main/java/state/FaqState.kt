package state

import app.club.items.FaqItem
import cab.tallano.snappnetwork.exceptions.NetworkErrorException

/** What the club's FAQ page shows: its loading and errors, the questions, and the one to scroll to. */
sealed class FaqState {
    data object Initial : FaqState()

    data object Idle : FaqState()

    data object Loading : FaqState()

    data object Reloading : FaqState()

    data class Error(val error: NetworkErrorException) : FaqState()

    data class Data(val data: List<FaqItem>) : FaqState()

    data class ScrollToPosition(val position: Int) : FaqState()
}

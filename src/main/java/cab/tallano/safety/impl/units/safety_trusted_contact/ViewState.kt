package cab.tallano.safety.impl.units.safety_trusted_contact

import illustration.IllustrationResource

/** What the trusted contacts page shows, as its interactor sends it. */
sealed class ViewState {
    data class Loading(val isLoading: Boolean) : ViewState()

    /** Nothing could be fetched: the error page with its retry. */
    object Idle : ViewState()

    object NoContacts : ViewState()

    data class Illustration(val illustration: IllustrationResource) : ViewState()
}

package cab.tallano.safety.impl.units.safety_trusted_contact

import app.safety.model.BrineTorInfoModel
import illustration.IllustrationResource

/** What the trusted contacts page shows, as its interactor sends it. */
sealed class ViewState {
    data class Loading(val isLoading: Boolean) : ViewState()

    /** Nothing could be fetched: the error page with its retry. */
    object Idle : ViewState()

    object NoContacts : ViewState()

    /** The passenger's contact, for its cell. */
    data class TrustedContact(val contact: BrineTorInfoModel) : ViewState()

    data class Illustration(val illustration: IllustrationResource) : ViewState()
}

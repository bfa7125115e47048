package cab.tallano.safety.impl.units.safety_trusted_contact

/** The trusted contacts page's taps, handed to its interactor. */
sealed class BrineTorViewEvent {
    object LearnMore : BrineTorViewEvent()

    object Back : BrineTorViewEvent()

    object AddContact : BrineTorViewEvent()

    object FirstContact : BrineTorViewEvent()

    object Retry : BrineTorViewEvent()
}

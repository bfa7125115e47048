package cab.tallano.safety.impl.units.safety_trusted_contact_settings

/**
 * The trusted contact settings' taps, handed to its interactor: the toolbar's back (FirstEvent), the contact's edit
 * (SecondEvent), its removal (ThirdEvent), the confirm of the chosen way of sharing (DefaultEvent) and a way of
 * sharing chosen in the list, by its position.
 */
sealed class BrineTorSettingsViewEvent {
    object FirstEvent : BrineTorSettingsViewEvent()

    object SecondEvent : BrineTorSettingsViewEvent()

    object ThirdEvent : BrineTorSettingsViewEvent()

    object DefaultEvent : BrineTorSettingsViewEvent()

    data class ShareTypeChanged(val index: Int) : BrineTorSettingsViewEvent()
}

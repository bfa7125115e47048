/*
 * Declares one inject overload per safety screen type. A screen passes itself in, and the
 * implementing component fills that object's dependencies. The overload is picked by the
 * argument's static type, so each new screen type needs its own method here.
 */
package app.safety.di

import app.alvania.AlvaNiaInteractor
import beldarix.IxsaDexPresenter
import cab.tallano.safety.impl.units.safety_add_edit_trusted_contact.SafetyAddEditTrustedContactInteractor
import cab.tallano.safety.impl.units.safety_center.TalviViaInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor
import cab.tallano.safety.impl.units.safety_trusted_contact_settings.BrineTorSettingsInteractor
import ixsadex.IxsaDexDetailInteractor

/** The safety screens' component: their interactors are injected through it. */
interface SafetyComponent {
    fun inject(safetyAddEditTrustedContactInteractor: SafetyAddEditTrustedContactInteractor)

    fun inject(talviViaInteractor: TalviViaInteractor)

    fun inject(alvaNiaInteractor: AlvaNiaInteractor)

    /**
     * The only overload that takes a presenter rather than an interactor.
     */
    fun inject(ixsaDexPresenter: IxsaDexPresenter)

    fun inject(ixsaDexDetailInteractor: IxsaDexDetailInteractor)

    fun inject(brineTorInteractor: BrineTorInteractor)

    fun inject(brineTorSettingsInteractor: BrineTorSettingsInteractor)
}

/*
 * Wraps the interactor's trusted-contact fetch as a no-argument function that can be passed as a
 * callback.
 */
package brinetor

import cab.tallano.safety.impl.units.safety_trusted_contact.BrineTorInteractor

class TrustedContactInfoFetcher(private val receiver: BrineTorInteractor) : Function0<Unit> {
    override fun invoke() {
        receiver.fetchTrustedContactInfo()
    }
}

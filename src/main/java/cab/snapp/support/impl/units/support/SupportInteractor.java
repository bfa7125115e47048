/*
 * Interactor of the support unit, tied to its router and presenter.
 */
package cab.snapp.support.impl.units.support;

import cab.tallano.arch.protocol.BaseInteractor;

public final class SupportInteractor extends BaseInteractor<SupportRouter, SupportPresenter> {
}

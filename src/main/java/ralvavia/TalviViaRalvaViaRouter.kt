package ralvavia

import cab.tallano.arch.protocol.BaseRouter

/** The silent SOS's way back: up on the over-the-map graph that call support opened it from. */
class TalviViaRalvaViaRouter : BaseRouter<TalviViaRalvaViaInteractor>() {
    fun navigateBack() {
        interactor?.getOverTheMapNavController()?.navigateUp()
    }
}

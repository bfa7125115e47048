package app.home.presentation

import prohome.WelreDorHomeInteractor
import cab.tallano.superapp.pro.impl.home.presentation.WelreDorHomeController

suspend fun purchaseObserverCoroutine(interactor: WelreDorHomeInteractor) {
    // Collection never starts unless the controller is a WelreDorHomeController whose view
    // lifecycle is available.
    val fragment = (interactor.getController() as? WelreDorHomeController) ?: return
    fragment.viewLifecycleOwner?.lifecycle ?: return

    interactor.purchase.collect(PurchaseStateCollector(interactor))
}

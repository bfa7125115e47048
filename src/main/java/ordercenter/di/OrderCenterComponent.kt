package ordercenter.di

import cab.tallano.superapp.ordercenter.impl.OrderCenterController
import ordercenter.OrderCenterInteractor

/** What the order centre's controller and interactor ask of the component that injects them. */
interface OrderCenterComponent {
    fun inject(orderCenterController: OrderCenterController)

    fun inject(orderCenterInteractor: OrderCenterInteractor)
}

package com.valdetia.passenger.listener

/** What the tracking view and its card ask of the tracking screen. */
interface TrackingListener {
    fun onCallDriver(phone: String?)

    fun shareClicked()

    fun onWaitingGifClicked()

    fun cancelOrder()

    fun cancelOrderWaiting()
}

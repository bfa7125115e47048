package app.rating

import cab.tallano.arch.protocol.BaseRouter

/** The call rating's router: it only goes back. */
class CallRateRouter : BaseRouter<CallRatingInteractor>()

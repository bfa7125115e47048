/*
 * Declares the router for DriverInfoInteractor; it adds nothing to BaseRouter.
 */
package app.ui2

import cab.tallano.arch.protocol.BaseRouter

class DriverExtraInfoRouter : BaseRouter<DriverInfoInteractor>()

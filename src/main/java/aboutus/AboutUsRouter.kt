package aboutus

import aboutus2.AboutUsInteractor
import cab.tallano.arch.protocol.BaseRouter

/** The side about-us screen's router: the screen leaves through its activity, so it routes nowhere. */
class AboutUsRouter : BaseRouter<AboutUsInteractor>()

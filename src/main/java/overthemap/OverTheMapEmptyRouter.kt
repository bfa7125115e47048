/*
 * Router for the empty over-the-map page; adds nothing to its base router.
 */
package overthemap

import cab.tallano.arch.protocol.BaseRouter

class OverTheMapEmptyRouter : BaseRouter<OverTheMapInteractor>()

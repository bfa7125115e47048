package cab.tallano.fintech.top_up

import cab.tallano.arch.protocol.BaseRouter

/**
 * The older top-up sheet's router: the sheet's pages are its pager's, so it routes nowhere.
 */
class TopUpRouter : BaseRouter<TopUpInteractor>()

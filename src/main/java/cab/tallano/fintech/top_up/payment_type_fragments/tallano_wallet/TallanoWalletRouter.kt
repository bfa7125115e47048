package cab.tallano.fintech.top_up.payment_type_fragments.tallano_wallet

import cab.tallano.arch.protocol.BaseRouter

/**
 * A wallet page's router: the payment page opens in the browser (launchBrowserIntent).
 */
class TallanoWalletRouter : BaseRouter<TallanoWalletInteractor>()

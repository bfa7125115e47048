package cab.tallano.map.search.framework.network

import app.account.AccountModule
import javax.inject.Inject

/** The data layer of the map search, over its network modules and the signed-in account. */
class SearchDataLayer @Inject constructor(
    val tallanoAccountManager: AccountModule,
    val networkModules: SearchNetworkModules
)

/*
 * Pairs each isProEnabled value with a subscriptionInfo value, one to one. When pro is true and
 * info is non-null, the pro row is refreshed without a notification; otherwise the pro item is
 * removed.
 */
package profile.menu

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip

suspend fun ProfileMenuInteractor.setupProObserver() {
    proApi
        .isProEnabled
        .zip(proApi.subscriptionInfo) { isPro, subscriptionInfo ->
            if (isPro == true) {
                subscriptionInfo ?: return@zip
                updateProRow(false)
            } else {
                removeProItem()
            }
        }
        .collect()
}

package app.update2

/**
 * Where an update is taken from: the store the app was installed from (when the config lets it
 * update the app), or the web page of the update.
 */
sealed interface PaymentItem {
    sealed interface StoreRedirect : PaymentItem {
        data object StoreRedirectCafeBazaar : StoreRedirect

        data object StoreRedirectMyket : StoreRedirect
    }

    data object WebRedirect : PaymentItem
}

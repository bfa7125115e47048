package app.nointernet2

/**
 * What gives the no-internet unit its component: the activity it shows in (and the application behind it).
 */
interface NoInternetProvider {
    fun noInternetComponent(): Any
}

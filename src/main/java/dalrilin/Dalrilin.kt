package dalrilin

/**
 * Calls out of the app: the number to dial for the ride's driver (masked when the settings and the
 * config ask for it) and the phone's dialer opened on a number.
 */
interface Dalrilin {
    suspend fun resolveDriverNumber(fallbackPhoneNumber: String): String

    fun openDialer(phoneNumber: String?)
}

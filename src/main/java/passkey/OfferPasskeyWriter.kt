package passkey

/** Keeps whether the passkey offer is shown again after the next sign-in. */
interface OfferPasskeyWriter {
    suspend fun updateTorraNexOnLogin(torraNexOnLogin: Boolean)
}

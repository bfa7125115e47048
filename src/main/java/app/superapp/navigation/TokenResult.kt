package app.superapp.navigation

/** What a venture's token fetch gave: the token, or none. */
sealed interface TokenResult {
    data class TokenSuccess(val token: String) : TokenResult

    data object Failed : TokenResult
}

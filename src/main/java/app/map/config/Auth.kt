/*
 * Models authentication as either a guest or a string token.
 */
package app.map.config

sealed class Auth {
    object Guest : Auth()
    data class Token(val token: String) : Auth()
}

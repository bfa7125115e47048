/*
 * Wraps the single extension value that AuthPublicKey carries with sign-in options.
 */
package passkey.model

data class Extensions(
    val exampleExtension: String
)

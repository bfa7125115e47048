package app.base

/**
 * The application hands out the passkey screens' component; the caller casts it to its own type.
 */
interface PassKeyProvider {
    val passKeyComponent: Any
}

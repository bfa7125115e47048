package cab.tallano.alak

/**
 * The kind of captcha the dialog asks for: digits read from an image.
 */
enum class AlakType {
    Numeric,
}

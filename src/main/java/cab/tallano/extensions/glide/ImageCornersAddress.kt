package cab.tallano.extensions.glide

/**
 * Which corners of an image are rounded.
 */
enum class ImageCornersAddress {
    ALL,
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
}

package cab.tallano.extensions

/**
 * The unit a size is given in: pixels or density-independent pixels.
 */
enum class MeasurementUnit {
    PX,
    DP,
}

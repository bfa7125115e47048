package zenlafen

/**
 * The vehicle smoothing's settings as the movement coordinator reads them: the buffer of points,
 * whether the path shows, the time extender and the timeout threshold, and the two switches.
 */
interface DurationSource {
    val bufferSize: Int
    val showPath: Boolean
    val timeExtender: Int
    val timeoutThreshold: Int
    val isSmoothEnabled: Boolean
    val isTimeoutEnabled: Boolean
}

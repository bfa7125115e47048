package cab.tallano.model

/**
 * How a ride event is acknowledged: at once, buffered into a batch, or not at all.
 */
enum class AckStrategy {
    SINGLE,
    BATCH,
    NO_ACK,
}

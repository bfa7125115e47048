package livelocation

/**
 * The ride's realtime state says whether the passenger's live location is being shared.
 */
class LiveLocationStateChangedEvent(val isLiveLocationActive: Boolean)

/** The sharing state sent with the stop event, as the driver's side reads it. */
enum class LocationSharingStates(val state: String) {
    LOCATION_SHARING("location_sharing"),
    NONE("none"),
}

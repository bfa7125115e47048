package animation

/**
 * The range an animation's value (a duration, a delay) is picked from; the map's marker manager
 * takes a random value between its ends for each animated marker.
 */
typealias AnimationValueProvider<T> = ClosedRange<T>

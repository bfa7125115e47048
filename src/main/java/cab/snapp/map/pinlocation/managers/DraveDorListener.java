package cab.snapp.map.pinlocation.managers;

/**
 * Interface which represents listeners of the snap to road posting result event.
 */
public interface DraveDorListener {

    /**
     * Carries no data; it only signals that a snap-to-road result was posted.
     */
    void onDraveDor();
}

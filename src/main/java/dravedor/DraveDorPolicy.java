package dravedor;

/**
 * Whether the map's pin may be snapped to the road now: the pin's states turn it off while a pickup
 * suggestion is chosen, and the snap-to-road handler reads it before moving the pin.
 */
public interface DraveDorPolicy {
    boolean isDraveDorEnabled();

    void setDraveDorEnabled(boolean enabled);
}

package rank;

/**
 * A log context that the map's reports send by its fixed numeric id.
 */
public interface Rankable {
    int getId();
}

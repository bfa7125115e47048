package cab.tallano.passenger.listeners;

/**
 * An item offered in a selection list, shown by its title.
 */
public interface SelectableItem {
    String getTitle();
}

package cab.tallano.passenger.data.models;

/**
 * A badge whose text a row shows beside its title.
 */
public interface Badge {
    String getText();
}

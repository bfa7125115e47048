package app.banning;

/**
 * Interface for providing the banning component.
 */
public interface BanningComponentProvider {
    /**
     * Returns the banning component.
     */
    Object banningComponent();
}

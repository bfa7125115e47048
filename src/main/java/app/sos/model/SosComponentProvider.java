package app.sos.model;

/**
 * Return type is Object, so callers must cast to the component type.
 */
public interface SosComponentProvider {
    /**
     * Returns the SOS component.
     */
    Object sosComponent();
}

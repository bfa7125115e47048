package app.superapp.api;

/**
 * Provides the home pager component.
 */
public interface HomePagerProvider {
    /**
     * Returns Object, so callers have to cast to the concrete component type.
     */
    Object homePagerComponent();
}

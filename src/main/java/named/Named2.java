/*
 * Named type whose visible name falls back to getName unless an implementer overrides
 * getVisibleName.
 */
package named;

public interface Named2 {
    String getName();

    default String getVisibleName() {
        return getName();
    }
}

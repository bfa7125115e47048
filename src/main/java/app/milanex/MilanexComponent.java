/*
 * Exposes a single accessor, milanexComponent, typed only as Object.
 */
package app.milanex;

public interface MilanexComponent {
    Object milanexComponent();
}

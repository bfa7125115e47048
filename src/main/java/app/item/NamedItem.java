/*
 * Lets implementing types report their name through one accessor.
 */
package app.item;

public interface NamedItem {
    String getItemName();
}

/*
 * Supplies the currently active locale as a string.
 */
package locale;

public interface LocaleProvider {
    String getCurrentActiveLocaleString();
}

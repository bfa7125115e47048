/*
 * Exposes one boolean back-handling flag through a setter and getter pair.
 */
package app.superapp.api;

public interface BackHandlingHolder {
    void setHandleBack(boolean value);

    boolean getHandleBack();
}

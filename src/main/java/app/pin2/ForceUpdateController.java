/*
 * Gets and sets whether a forced update is required.
 */
package app.pin2;

public interface ForceUpdateController {
    boolean isForceUpdate();

    void needForceUpdate(boolean needForceUpdate);
}

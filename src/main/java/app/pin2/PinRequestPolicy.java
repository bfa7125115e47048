/*
 * Decides from four boolean conditions whether to send a pin request.
 */
package app.pin2;

public interface PinRequestPolicy {

    boolean shouldSendPinRequest(
        boolean isInForeground,
        boolean hasLocationAccess,
        boolean hasAccumulator,
        boolean hasBuronListeners
    );

}

/*
 * Bundles the seven provider interfaces so that one object gives callers activity, resource, view,
 * deep-link, injection and service access.
 */
package app.arch.protocol;

public interface ProviderHolder {

    CallbackProvider callbackProvider();

    ActivityHost activityProvider();

    ResourceProvider resourceProvider();

    ViewDelegate viewDelegate();

    DeeplinkProvider deeplinkProvider();

    DiComponentProvider diComponentProvider();

    ServiceProvider serviceProvider();

}

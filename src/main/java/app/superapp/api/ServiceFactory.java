/*
 * Builds a DeepLink from a service id string.
 */
package app.superapp.api;

import app.superapp.navigation.DeepLink;

public interface ServiceFactory {
    DeepLink create(String serviceId);
}

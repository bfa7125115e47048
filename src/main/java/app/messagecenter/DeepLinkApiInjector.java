/*
 * Fills the deepLinkApi field of an existing MessageCenterRouter with a DeeplinkDispatcher taken
 * from a provider, rather than constructing the router.
 */
package app.messagecenter;

import app.superapp.api.DeeplinkDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkApiInjector implements MembersInjector<MessageCenterRouter> {
  public final Provider<DeeplinkDispatcher> deepLinkApiProvider;

  public DeepLinkApiInjector(Provider<DeeplinkDispatcher> deepLinkApiProvider) {
    this.deepLinkApiProvider = deepLinkApiProvider;
  }

  @Override
  public void injectMembers(MessageCenterRouter messageCenterRouter) {
    // Queries the provider once per call and writes the result straight into the field, replacing
    // any earlier value.
    injectDeepLinkApi(messageCenterRouter, deepLinkApiProvider.get());
  }

  public static MembersInjector<MessageCenterRouter> create(
      Provider<DeeplinkDispatcher> deepLinkApiProvider) {
    return new DeepLinkApiInjector(deepLinkApiProvider);
  }

  public static void injectDeepLinkApi(MessageCenterRouter instance, DeeplinkDispatcher deepLinkApi) {
    instance.deepLinkApi = deepLinkApi;
  }
}

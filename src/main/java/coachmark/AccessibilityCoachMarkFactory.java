/*
 * Dagger factory that builds a CoachMarkQueueImpl from an AccessibilityManager and a
 * CoachMarkStorage. get() asks each provider for an instance on every call and hands both to
 * newInstance, which calls the constructor, so every get() yields a new queue. create() and
 * newInstance() let component code build the factory or the queue directly.
 */
package coachmark;

import android.view.accessibility.AccessibilityManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccessibilityCoachMarkFactory implements Factory<CoachMarkQueueImpl> {
  public final Provider<AccessibilityManager> accessibilityManagerProvider;

  public final Provider<CoachMarkStorage> storageProvider;

  public AccessibilityCoachMarkFactory(Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<CoachMarkStorage> storageProvider) {
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public CoachMarkQueueImpl get() {
    // Providers are resolved here, not in the constructor, so the accessibility manager and
    // storage are requested only when a queue is needed.
    return newInstance(accessibilityManagerProvider.get(), storageProvider.get());
  }

  public static AccessibilityCoachMarkFactory create(
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<CoachMarkStorage> storageProvider) {
    return new AccessibilityCoachMarkFactory(accessibilityManagerProvider, storageProvider);
  }

  public static CoachMarkQueueImpl newInstance(AccessibilityManager accessibilityProvider,
      CoachMarkStorage storageProvider) {
    return new CoachMarkQueueImpl(accessibilityProvider, storageProvider);
  }
}

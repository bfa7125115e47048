/*
 * Assembles the BufferNotifier binding from two inputs: get() pulls an AckRequestSource and an
 * ObservableEventLogger and passes both to AppModule.provideBatchAckNotifier through the static
 * null-checked helper.
 */
package app.di2;

import app.notifier.BufferNotifier;
import eventmanager2.ObservableEventLogger;
import messaging.pubsub.AckRequestSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BatchAckNotifierFactory implements Factory<BufferNotifier> {
  public final Provider<AckRequestSource> notifierProvider;

  public final Provider<ObservableEventLogger> rxEventProvider;

  public BatchAckNotifierFactory(Provider<AckRequestSource> notifierProvider,
      Provider<ObservableEventLogger> rxEventProvider) {
    this.notifierProvider = notifierProvider;
    this.rxEventProvider = rxEventProvider;
  }

  @Override
  public BufferNotifier get() {
    // Java evaluates the arguments left to right, so the ack source is resolved before the event
    // logger, and an exception from the first provider keeps the second from being called.
    return provideBatchAckNotifier(notifierProvider.get(), rxEventProvider.get());
  }

  public static BatchAckNotifierFactory create(Provider<AckRequestSource> notifierProvider,
      Provider<ObservableEventLogger> rxEventProvider) {
    return new BatchAckNotifierFactory(notifierProvider, rxEventProvider);
  }

  public static BufferNotifier provideBatchAckNotifier(AckRequestSource notifier,
      ObservableEventLogger rxEvent) {
    return Preconditions.checkNotNull(AppModule.provideBatchAckNotifier(notifier, rxEvent), "Cannot return null from a non-@Nullable @Provides method");
  }
}

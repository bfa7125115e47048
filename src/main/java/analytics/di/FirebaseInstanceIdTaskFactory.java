/*
 * Supplies a Play services Task<String> from the module's provideFirebaseInstanceIdTask; a Task
 * represents pending work, so consumers attach listeners or await it instead of reading its result
 * at once.
 */
package analytics.di;

import com.google.android.gms.tasks.Task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseInstanceIdTaskFactory implements Factory<Task<String>> {
  public final AnalyticsModule module;

  public FirebaseInstanceIdTaskFactory(AnalyticsModule module) {
    this.module = module;
  }

  public static FirebaseInstanceIdTaskFactory create(AnalyticsModule module) {
    return new FirebaseInstanceIdTaskFactory(module);
  }

  public static Task<String> provideFirebaseInstanceIdTask(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseInstanceIdTask());
  }

  @Override
  public Task<String> get() {
    return provideFirebaseInstanceIdTask(module);
  }
}

/*
 * Runs runnables now or after a delay in milliseconds, and can cancel pending ones.
 */
package messaging.pubsub;

public interface Scheduler {
    void cancel(Runnable runnable);

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delay);
}

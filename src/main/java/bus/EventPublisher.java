/*
 * Single-method contract for sending an Event of any type onward.
 */
package bus;

public interface EventPublisher {

    void publish(Event<?> event);
}

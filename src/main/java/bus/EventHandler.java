/*
 * Callback that receives each Event object whose type parameter is T.
 */
package bus;

public interface EventHandler<T> {
    void handle(Event<T> event);
}

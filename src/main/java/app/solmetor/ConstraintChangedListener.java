/*
 * Generic callback that is handed a value of type T when a constraint changes.
 */
package app.solmetor;

public interface ConstraintChangedListener<T> {

    void onConstraintChanged(T t);
}

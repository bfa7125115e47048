/*
 * Dagger factory for DialogPresenterHolder, which needs no dependencies. create() always returns
 * the shared INSTANCE, and each get() builds a new holder.
 */
package galmelor;

public final class NoDependencyFactory implements dagger.internal.Factory<DialogPresenterHolder> {
    public static final NoDependencyFactory INSTANCE = new NoDependencyFactory();

    public static NoDependencyFactory create() {
        return INSTANCE;
    }

    public static DialogPresenterHolder newInstance() {
        return new DialogPresenterHolder();
    }

    @Override
    public DialogPresenterHolder get() {
        return newInstance();
    }
}

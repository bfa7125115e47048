package cab.tallano.arch.protocol;

/**
 * The presenter of a unit: it pushes state to the unit's view and passes user events to the
 * unit's interactor. The controller sets both.
 */
public abstract class BasePresenter<V, I> {

    /** Protected: the older generation's presenters read their view through the field. */
    protected V view;
    private I interactor;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public I getInteractor() {
        return interactor;
    }

    public void setInteractor(I interactor) {
        this.interactor = interactor;
    }
}

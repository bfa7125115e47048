package cab.tallano.arch.protocol;

/**
 * The view of a unit: its controller hands it the unit's presenter once the view is created.
 */
public interface BaseView<P> {

    void setPresenter(P presenter);
}

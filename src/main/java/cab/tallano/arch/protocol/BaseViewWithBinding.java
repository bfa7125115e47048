package cab.tallano.arch.protocol;

/**
 * A unit view that works on a view binding: its controller binds it after inflating the binding
 * and unbinds it when the view is destroyed.
 */
public interface BaseViewWithBinding<P, B> extends BaseView<P> {

    void bind(B binding);

    void unBind();
}

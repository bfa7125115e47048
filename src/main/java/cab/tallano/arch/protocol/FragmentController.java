package cab.tallano.arch.protocol;

/**
 * A unit controller shown as a fragment of a navigation graph, with its layout from a view
 * binding.
 */
public abstract class FragmentController extends BaseControllerWithBinding {
}

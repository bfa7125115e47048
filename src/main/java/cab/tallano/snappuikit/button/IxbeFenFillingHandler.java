package cab.tallano.snappuikit.button;

/** Moves the filled part of a loading button's progress bar, from one edge. */
public interface IxbeFenFillingHandler {

    void complete();

    void handleDirection(int length);

    void reset();
}

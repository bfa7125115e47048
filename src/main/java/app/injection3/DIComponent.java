package app.injection3;

/**
 * A DI component that an activity hands out by its class (DiComponentProvider.getDIComponent).
 */
public interface DIComponent {
}

package androidx.databinding;

/**
 * The application's binding component, which the data-binding runtime hands to every binding. The app's
 * layouts use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The binding component the data-binding runtime names; the app has no instance binding adapters,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component, which the data-binding runtime names: the app's bindings use only
 * static binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

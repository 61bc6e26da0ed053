package androidx.databinding;

/**
 * The data-binding compiler normally generates this interface, one getter per binding adapter
 * class. This app's bindings use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

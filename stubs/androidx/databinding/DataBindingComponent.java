package androidx.databinding;

/**
 * Stand-in for the androidx.databinding runtime, which no registry here serves: the component
 * type that generated bindings pass along. This app declares no binding adapters, so it is empty.
 */
public interface DataBindingComponent {
}

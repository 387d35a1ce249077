// Stand-in for the androidx data binding runtime (the generated component interface).
package androidx.databinding;

/** The app declares no binding adapters needing instances, so the component has no members. */
public interface DataBindingComponent {
}

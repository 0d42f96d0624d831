// Stands in for androidx.databinding.DataBindingComponent, which the androidx data binding
// compiler would generate and which no served repository holds.
package androidx.databinding;

/**
 * Supplies instance binding adapters to the binding classes; the app's bindings use only static
 * adapters, so it declares none.
 */
public interface DataBindingComponent {
}

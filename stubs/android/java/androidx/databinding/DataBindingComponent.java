// Stand-in for androidx.databinding.DataBindingComponent from databinding-runtime, which no registry
// serves. The app never supplies a component, so this is only the type the generated code passes on.
package androidx.databinding;

public interface DataBindingComponent {
}

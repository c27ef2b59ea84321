// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime), written from the project's calls.
package androidx.databinding;

/** The project declares no instance binding adapters, so the component has no getters. */
public interface DataBindingComponent {
}

/*
 * Stands in for androidx.databinding.DataBindingComponent, which the data binding compiler writes per app
 * (no registry serves the data binding runtime). The app's binding adapters are all static, so it has no
 * getters.
 */
package androidx.databinding;

/**
 * Holds the instance binding adapters of an app; passed through inflate and bind to every binding.
 */
public interface DataBindingComponent {
}

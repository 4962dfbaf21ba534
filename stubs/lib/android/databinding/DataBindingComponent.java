// Stand-in for the android.databinding runtime library (com.android.databinding:library), which no registry
// here serves in the version the generated classes need.
package android.databinding;

public interface DataBindingComponent {
}

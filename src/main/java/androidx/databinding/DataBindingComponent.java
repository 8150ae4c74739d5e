package androidx.databinding;

/** The component binding adapters are looked up on; the app declares no binding adapters. */
public interface DataBindingComponent {
}

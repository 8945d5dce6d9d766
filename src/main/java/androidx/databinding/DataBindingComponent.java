package androidx.databinding;

/**
 * The binding component that the data binding compiler generates; the app's layouts use no
 * binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}

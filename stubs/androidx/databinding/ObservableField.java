// Stand-in for AndroidX data binding's observable field: tells its callbacks of each change.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ObservableField<T> {

    private final List<Runnable> callbacks = new ArrayList<>();
    private T value;

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        // Equal values don't notify; AndroidX compares by reference instead.
        if (!Objects.equals(this.value, value)) {
            this.value = value;
            callbacks.forEach(Runnable::run);
        }
    }

    public void addOnPropertyChangedCallback(Runnable callback) {
        callbacks.add(callback);
    }
}

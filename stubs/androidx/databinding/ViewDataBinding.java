// Stand-in for AndroidX data binding's base of the binding classes.
package androidx.databinding;

import android.view.View;

public class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /**
     * Sets a layout variable; false when the layout has no such variable.
     */
    public boolean setVariable(int variableId, Object value) {
        // Always false here; AndroidX declares it abstract.
        return false;
    }
}

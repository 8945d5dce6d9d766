/*
 * Concrete binding for the filter-options layout. It collects the views that carry ids in one pass
 * over the inflated tree and passes them to the typed parent. The layout declares no variables or
 * expressions, so the dirty-flag cycle has nothing to write. The constructor marks the binding
 * dirty and a rebind is requested. executeBindings then only clears the flag, so
 * hasPendingBindings is true from construction until that pass has run.
 */
package ru.syritro.kitsuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syritro.kitsuapp.R;

public class FragmentOptionsFilterBindingImpl extends FragmentOptionsFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so
        // mapBindings asks for 6 slots: the root plus five views. For example, R.id.btn_back goes
        // to slot 1, which the constructor casts to ImageView for btnBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.btn_reset, 3);
        sViewsWithIds.put(R.id.rv_popular, 4);
        sViewsWithIds.put(R.id.tv_genre, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as dirty even before invalidateAll narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentOptionsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOptionsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view,
        // so a later lookup from that view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock because executeBindings clears it under the
        // same lock when the requested rebind runs.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads any state, so a rebind only resets the flags to 0. After that,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

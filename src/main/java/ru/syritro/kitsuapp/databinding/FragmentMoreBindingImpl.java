/*
 * Concrete binding for fragment_more. mapBindings gathers the root FrameLayout at index 0 and
 * seven identified views at indexes 1 to 7, and the constructor passes those views up to
 * FragmentMoreBinding. The one layout variable, viewModel, reaches mViewModel either directly
 * through setViewModel or by id through setVariable. executeBindings only clears the dirty flags,
 * because no expression depends on the view model.
 */
package ru.syritro.kitsuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syritro.kitsuapp.BR;
import ru.syritro.kitsuapp.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_search, 1);
        sViewsWithIds.put(R.id.fl_nothing, 2);
        sViewsWithIds.put(R.id.image_nothing, 3);
        sViewsWithIds.put(R.id.rv_result_categories, 4);
        sViewsWithIds.put(R.id.toolbar_btn_back, 5);
        sViewsWithIds.put(R.id.tv_category_name, 6);
        // Indexes 1 to 7 fix the order of the casts in the constructor. For example,
        // rv_result_categories at 4 becomes rvResultCategories.
        sViewsWithIds.put(R.id.tv_error, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 8: the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the "layout/fragment_more_0" tag that the mapper checked, before setRootTag links
        // the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero marks the binding as pending until executeBindings, run through
            // requestRebind, resets the value to 0.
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
        // Only BR.viewModel, which is 1, is accepted. A value that is neither null nor a
        // SearchViewModel throws ClassCastException here. Any other id returns false and stores
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.syritro.kitsuapp.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference as given, with null clearing it. Unlike invalidateAll, it neither sets
     * mDirtyFlags nor requests a rebind.
     */
    public void setViewModel(@Nullable ru.syritro.kitsuapp.ui.search.SearchViewModel ViewModel) {
        // The view model is held for the fragment; no expression of the layout reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the constructor passed 0, so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the title layout. It collects the 21 views that carry ids in one pass over
 * the inflated tree and passes them, cast to their types, to the typed parent. With no variables
 * or expressions, the dirty-flag cycle writes nothing. The constructor marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag. hasPendingBindings is therefore
 * true only between invalidateAll and the next pass.
 */
package ru.syritro.kitsuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syritro.kitsuapp.R;

public class FragmentTitleBindingImpl extends FragmentTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot, with slot 0 kept for the root, so mapBindings asks for 22
        // slots. For example, R.id.title_poster goes to slot 12, which the constructor casts to
        // ImageView for titlePoster.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.btn_show_more, 2);
        sViewsWithIds.put(R.id.btn_similar, 3);
        sViewsWithIds.put(R.id.btn_toolbar_back, 4);
        sViewsWithIds.put(R.id.btn_watch_balancer, 5);
        sViewsWithIds.put(R.id.btn_watch_sibnet, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 7);
        sViewsWithIds.put(R.id.info_layout, 8);
        sViewsWithIds.put(R.id.iv_studio, 9);
        sViewsWithIds.put(R.id.rv_watch_episodes, 10);
        sViewsWithIds.put(R.id.scroll_view_title, 11);
        sViewsWithIds.put(R.id.title_poster, 12);
        sViewsWithIds.put(R.id.tv_balancer, 13);
        sViewsWithIds.put(R.id.tv_description, 14);
        sViewsWithIds.put(R.id.tv_episode_list, 15);
        sViewsWithIds.put(R.id.tv_episodes, 16);
        sViewsWithIds.put(R.id.tv_expanded_title, 17);
        sViewsWithIds.put(R.id.tv_genre, 18);
        sViewsWithIds.put(R.id.tv_sibnet, 19);
        sViewsWithIds.put(R.id.tv_studio, 20);
        sViewsWithIds.put(R.id.tv_year, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * All bits set at first, so the binding is dirty before invalidateAll narrows the flags to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout. If a tagged view changes type,
        // construction fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root is cast to CoordinatorLayout, so changing the layout's root type breaks this
        // cast.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view so a
        // lookup from that view finds it.
        setRootTag(root);
        // Requests the first rebind. hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Clears the flags under the same lock that invalidateAll uses. No view is written,
        // because nothing in the layout is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

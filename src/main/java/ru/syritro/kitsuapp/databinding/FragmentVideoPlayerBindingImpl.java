/*
 * Connects the video player screen's view tree to typed fields. The public constructor walks the
 * root view with mapBindings, which collects ten views into an array at the slots listed in
 * sViewsWithIds. The private constructor casts each slot to its widget type and passes them to the
 * superclass. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags state
 * under the object's lock. Construction marks the binding dirty and requests a rebind, and the
 * rebind only resets the flag because nothing is bound.
 */
package ru.syritro.kitsuapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syritro.kitsuapp.R;

public class FragmentVideoPlayerBindingImpl extends FragmentVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is taken by the root
        // ConstraintLayout, so numbering starts at 1, and the 10 passed to mapBindings counts
        // slots 0 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player, 1);
        sViewsWithIds.put(R.id.exo_back_double_click_layout, 2);
        sViewsWithIds.put(R.id.exo_back_double_click_btn, 3);
        sViewsWithIds.put(R.id.rewind_amount, 4);
        sViewsWithIds.put(R.id.exo_forward_double_click_layout, 5);
        sViewsWithIds.put(R.id.exo_forward_double_click_btn, 6);
        sViewsWithIds.put(R.id.forward_amount, 7);
        sViewsWithIds.put(R.id.series_list, 8);
        sViewsWithIds.put(R.id.web_player, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1L sets every bit, so the binding reads as pending until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false. The array indices must match sViewsWithIds; for example,
        // exo_back_double_click_btn is read from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[1]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root view by layout lookup, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because hasPendingBindings and executeBindings read and
        // clear the same field.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due; there are no child bindings to check as
            // well.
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
        // Resetting to 0 is all a rebind does here, and hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}

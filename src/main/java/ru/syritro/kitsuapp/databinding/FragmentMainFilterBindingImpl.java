/*
 * Concrete fragment_main_filter binding. A static table assigns 51 view ids to slots 1 through 51.
 * The constructor has mapBindings fill a 52-slot array from the inflated tree, casts each slot to
 * its field type, and passes the views to FragmentMainFilterBinding in that class's parameter
 * order. Slot 0 holds the LinearLayout root, kept privately. A single dirty bit works as in the
 * launch binding: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears
 * it without setting any view values.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.syritro.kitsuapp.R;

public class FragmentMainFilterBindingImpl extends FragmentMainFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array, and it must match the index the
        // constructor reads for that view's field.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, btn_back gets slot 1, so bindings[1] becomes btnBack, the first view
        // argument passed to super below.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_reset, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.layout_genre, 4);
        sViewsWithIds.put(R.id.btn_genre, 5);
        sViewsWithIds.put(R.id.tv_genre, 6);
        sViewsWithIds.put(R.id.tv_genre_choose, 7);
        sViewsWithIds.put(R.id.layout_type, 8);
        sViewsWithIds.put(R.id.btn_type, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_type_choose, 11);
        sViewsWithIds.put(R.id.layout_year, 12);
        sViewsWithIds.put(R.id.btn_year, 13);
        sViewsWithIds.put(R.id.tv_year, 14);
        sViewsWithIds.put(R.id.tv_year_choose, 15);
        sViewsWithIds.put(R.id.layout_country, 16);
        sViewsWithIds.put(R.id.btn_country, 17);
        sViewsWithIds.put(R.id.tv_country, 18);
        sViewsWithIds.put(R.id.tv_country_choose, 19);
        sViewsWithIds.put(R.id.layout_studio, 20);
        sViewsWithIds.put(R.id.btn_studio, 21);
        sViewsWithIds.put(R.id.tv_studio, 22);
        sViewsWithIds.put(R.id.tv_studio_choose, 23);
        sViewsWithIds.put(R.id.layout_rating, 24);
        sViewsWithIds.put(R.id.tv_rating, 25);
        sViewsWithIds.put(R.id.tv_rating_choose, 26);
        sViewsWithIds.put(R.id.slider_two_thumbs, 27);
        sViewsWithIds.put(R.id.tv_exсlude, 28);
        sViewsWithIds.put(R.id.layout_genre_exclude, 29);
        sViewsWithIds.put(R.id.btn_genre_exclude, 30);
        sViewsWithIds.put(R.id.tv_genre_exclude, 31);
        sViewsWithIds.put(R.id.tv_genre_choose_exclude, 32);
        sViewsWithIds.put(R.id.layout_type_exclude, 33);
        sViewsWithIds.put(R.id.btn_type_exclude, 34);
        sViewsWithIds.put(R.id.tv_type_exclude, 35);
        sViewsWithIds.put(R.id.tv_type_choose_exclude, 36);
        sViewsWithIds.put(R.id.layout_country_exclude, 37);
        sViewsWithIds.put(R.id.btn_country_exclude, 38);
        sViewsWithIds.put(R.id.tv_country_exclude, 39);
        sViewsWithIds.put(R.id.tv_country_choose_exclude, 40);
        sViewsWithIds.put(R.id.layout_studio_exclude, 41);
        sViewsWithIds.put(R.id.btn_studio_exclude, 42);
        sViewsWithIds.put(R.id.tv_studio_exclude, 43);
        sViewsWithIds.put(R.id.tv_studio_choose_exclude, 44);
        sViewsWithIds.put(R.id.tv_sort_by, 45);
        sViewsWithIds.put(R.id.rg_sort, 46);
        sViewsWithIds.put(R.id.rb_rating, 47);
        sViewsWithIds.put(R.id.rb_data, 48);
        sViewsWithIds.put(R.id.rb_alphabet, 49);
        sViewsWithIds.put(R.id.switch_hide_watched, 50);
        // 51 is the highest slot, which is why the array size passed to mapBindings is 52.
        sViewsWithIds.put(R.id.btn_confirm, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMainFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one more than the highest slot in sViewsWithIds: root slot 0 plus ids 1 to 51.
        // Adding an id to the table requires raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private FragmentMainFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. The arguments follow the base class's name order, so
        // slot numbers jump: btnBack reads bindings[1], btnConfirm reads bindings[51], then
        // btnCountry reads bindings[17]. A slot whose view has a different type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioGroup) bindings[46]
            , (com.google.android.material.slider.RangeSlider) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root has no entry in sViewsWithIds; mapBindings places it at slot 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the lock keeps this write consistent with the read in
                // hasPendingBindings.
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
        // There are no variables to store, so the value is dropped and true is returned for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a field change to react to, so
        // this always reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

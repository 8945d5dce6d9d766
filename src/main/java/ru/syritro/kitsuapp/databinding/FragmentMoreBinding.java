/*
 * Typed view handle for the fragment_more layout, exposing seven views as final fields and holding
 * a SearchViewModel in the bindable field mViewModel. The inflate overloads inflate the layout and
 * bind it, and bind wraps a view that was already inflated from it. Overloads that take no
 * component use DataBindingUtil's default one. The app mapper builds a FragmentMoreBindingImpl,
 * which fills the views through the protected constructor and implements setViewModel.
 * getViewModel reads back whatever was set last.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.syritro.kitsuapp.R;
import ru.syritro.kitsuapp.ui.search.SearchViewModel;

/**
 * Typed handle for R.layout.fragment_more.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final FrameLayout flNothing;

  @NonNull
  public final ImageView imageNothing;

  @NonNull
  public final RecyclerView rvResultCategories;

  @NonNull
  public final ImageView toolbarBtnBack;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvError;

  /**
   * Written only by the subclass's setViewModel, and null until that is called.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * The views arrive in alphabetical order of the field names, matching indexes 1 to 7 in
   * FragmentMoreBindingImpl. That subclass passes 0 observed fields.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonSearch,
      FrameLayout flNothing,
      ImageView imageNothing,
      RecyclerView rvResultCategories,
      ImageView toolbarBtnBack,
      TextView tvCategoryName,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.flNothing = flNothing;
    this.imageNothing = imageNothing;
    this.rvResultCategories = rvResultCategories;
    this.toolbarBtnBack = toolbarBtnBack;
    this.tvCategoryName = tvCategoryName;
    this.tvError = tvError;
  }

  /**
   * Implemented in FragmentMoreBindingImpl. The binding's generic setVariable with the id
   * BR.viewModel also lands here.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Returns the last value given to setViewModel, or null if none was given.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root provides layout parameters. attachToRoot true also adds the inflated view to root.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws inside the mapper unless the view's tag is "layout/fragment_more_0". The cast holds
    // because a FragmentMoreBindingImpl is returned for this id.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}

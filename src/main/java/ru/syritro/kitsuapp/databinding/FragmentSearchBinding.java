/*
 * Gives typed access to the views of the search layout: a SearchView, a TabLayout, a filter
 * ImageView, a RecyclerView, two FrameLayouts, a second ImageView and an error TextView. It also
 * holds a bindable SearchViewModel. The concrete subclass's setViewModel stores the model in
 * mViewModel, and getViewModel reads it back. The inflate and bind methods go through the data
 * binding library, which builds that subclass and fills the final view fields once through the
 * protected constructor.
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
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import ru.syritro.kitsuapp.R;
import ru.syritro.kitsuapp.ui.search.SearchViewModel;

/**
 * Typed handle for R.layout.fragment_search.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final TabLayout categoriesTabs;

  @NonNull
  public final FrameLayout flNothing;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView imageNothing;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final SearchView svToolbar;

  @NonNull
  public final TextView tvError;

  /**
   * Stays null until setViewModel runs. The Bindable mark is what gives the library a viewModel
   * id, and setVariable in the subclass routes that id to setViewModel.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFilter,
      TabLayout categoriesTabs,
      FrameLayout flNothing,
      FrameLayout flProgress,
      ImageView imageNothing,
      RecyclerView rvResult,
      SearchView svToolbar,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFilter = btnFilter;
    this.categoriesTabs = categoriesTabs;
    this.flNothing = flNothing;
    this.flProgress = flProgress;
    this.imageNothing = imageNothing;
    this.rvResult = rvResult;
    this.svToolbar = svToolbar;
    this.tvError = tvError;
  }

  /**
   * Implemented by the concrete binding, which stores the given model in mViewModel. Passing null
   * clears it.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null if none was set.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   * The default component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the component-taking overload above, this is deprecated. The non-deprecated overloads
   * pass DataBindingUtil's default component instead.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_search layout. The layout id lets the
   * library pick the binding class for it.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}

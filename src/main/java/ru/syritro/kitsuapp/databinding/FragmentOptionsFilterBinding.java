/*
 * Gives typed access to the five views of the filter-options layout that carry ids: a back
 * ImageView, two TextViews, a RecyclerView and a genre TextView. The inflate methods inflate that
 * layout, and bind wraps a view tree that is already inflated. Both routes go through the data
 * binding library, which creates the concrete subclass; that subclass hands the views to the
 * protected constructor. The fields are final and set once, so they can be read right after
 * inflate or bind returns.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.syritro.kitsuapp.R;

/**
 * Typed handle for R.layout.fragment_options_filter.
 */
public abstract class FragmentOptionsFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView rvPopular;

  @NonNull
  public final TextView tvGenre;

  /**
   * Views arrive in the subclass's slot order, slots 1 to 5. If the parameters were reordered
   * without matching the casts there, a view would land in the wrong field or fail its cast.
   */
  protected FragmentOptionsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      TextView btnConfirm,
      TextView btnReset,
      RecyclerView rvPopular,
      TextView tvGenre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvPopular = rvPopular;
    this.tvGenre = tvGenre;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it. The default component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionsFilterBinding>inflateInternal(inflater, R.layout.fragment_options_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOptionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false means the inflated view has no parent until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOptionsFilterBinding>inflateInternal(inflater, R.layout.fragment_options_filter, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_options_filter layout. The layout id
   * tells the library which binding class to build for it.
   */
  public static FragmentOptionsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOptionsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOptionsFilterBinding)bind(component, view, R.layout.fragment_options_filter);
  }
}

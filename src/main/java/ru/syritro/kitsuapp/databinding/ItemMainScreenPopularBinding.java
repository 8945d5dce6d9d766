/*
 * Holds typed references to the item_main_screen_popular layout's poster image and title label.
 * The inflate and bind overloads all pass that layout id to ViewDataBinding, and the shorter
 * overloads add DataBindingUtil's default component. The protected constructor stores the two
 * views, which are already found when it runs.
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

import ru.syritro.kitsuapp.R;

public abstract class ItemMainScreenPopularBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the order in which the concrete subclass passes the found views.
   * Swapping ivPoster and tvTitle would fail on the types.
   */
  protected ItemMainScreenPopularBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoster, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMainScreenPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainScreenPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; when it is given and attachToRoot is false, root is used only for layout
    // params.
    return ViewDataBinding.<ItemMainScreenPopularBinding>inflateInternal(inflater, R.layout.item_main_screen_popular, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainScreenPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainScreenPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the view itself.
    return ViewDataBinding.<ItemMainScreenPopularBinding>inflateInternal(inflater, R.layout.item_main_screen_popular, null, false, component);
  }

  public static ItemMainScreenPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainScreenPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, which only holds for a view inflated from
    // item_main_screen_popular.
    return (ItemMainScreenPopularBinding)bind(component, view, R.layout.item_main_screen_popular);
  }
}

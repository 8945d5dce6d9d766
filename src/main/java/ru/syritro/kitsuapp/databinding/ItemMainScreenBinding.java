/*
 * Holds typed references to the views of the item_main_screen layout: a nested RecyclerView and
 * two labels. Every inflate overload ends in inflateInternal with that layout id, and the
 * overloads without a component supply DataBindingUtil's default. bind does the same for a view
 * that is already inflated. The three final fields are filled through the protected constructor.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.syritro.kitsuapp.R;

public abstract class ItemMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView animeList;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvMore;

  /**
   * The views arrive already located, and _localFieldCount is passed straight to ViewDataBinding.
   */
  protected ItemMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView animeList, TextView tvCategoryName, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animeList = animeList;
    this.tvCategoryName = tvCategoryName;
    this.tvMore = tvMore;
  }

  @NonNull
  public static ItemMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies
    // layout params for the item.
    return ViewDataBinding.<ItemMainScreenBinding>inflateInternal(inflater, R.layout.item_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached and gets no parent layout
    // params.
    return ViewDataBinding.<ItemMainScreenBinding>inflateInternal(inflater, R.layout.item_main_screen, null, false, component);
  }

  public static ItemMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_main_screen layout.
    return (ItemMainScreenBinding)bind(component, view, R.layout.item_main_screen);
  }
}

/*
 * Typed view handle for the fragment_main_screen layout, exposing eight views as final fields.
 * These include a search button, two FrameLayouts, an image, the AutoScrollableRecyclerView
 * rvPopular, a plain RecyclerView and two TextViews. The inflate overloads inflate the layout and
 * bind it, and bind wraps a view that was already inflated from it. Overloads that take no
 * component use DataBindingUtil's default one. All paths go through the app mapper, which builds a
 * FragmentMainScreenBindingImpl that fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import ru.syritro.kitsuapp.R;
import ru.syritro.kitsuapp.ui.mainScreen.utils.AutoScrollableRecyclerView;

/**
 * Typed handle for R.layout.fragment_main_screen.
 */
public abstract class FragmentMainScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final FrameLayout flNothing;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ImageView imageNothing;

  @NonNull
  public final AutoScrollableRecyclerView rvPopular;

  @NonNull
  public final RecyclerView rvSublist;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvError;

  /**
   * The parameters follow the alphabetical order of the field names, and
   * FragmentMainScreenBindingImpl passes its views in that same order by index. _localFieldCount
   * is 0 there because no fields are observed.
   */
  protected FragmentMainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonSearch,
      FrameLayout flNothing,
      FrameLayout flProgress,
      ImageView imageNothing,
      AutoScrollableRecyclerView rvPopular,
      RecyclerView rvSublist,
      TextView tvCategoryName,
      TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.flNothing = flNothing;
    this.flProgress = flProgress;
    this.imageNothing = imageNothing;
    this.rvPopular = rvPopular;
    this.rvSublist = rvSublist;
    this.tvCategoryName = tvCategoryName;
    this.tvError = tvError;
  }

  /**
   * root gives the inflated view layout parameters. With attachToRoot true, the view is also added
   * to root, so a fragment would normally pass false.
   */
  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainScreenBinding>inflateInternal(inflater, R.layout.fragment_main_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentMainScreenBinding>inflateInternal(inflater, R.layout.fragment_main_screen, null, false, component);
  }

  public static FragmentMainScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws unless the view's tag is "layout/fragment_main_screen_0". The cast holds
    // because it returns a FragmentMainScreenBindingImpl for this id.
    return (FragmentMainScreenBinding)bind(component, view, R.layout.fragment_main_screen);
  }
}

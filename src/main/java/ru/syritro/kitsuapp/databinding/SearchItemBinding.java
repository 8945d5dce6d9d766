/*
 * Holds typed references to the search_item layout's six views: a poster card and image, an
 * episode-count row with its text, and English and Japanese title labels. Every inflate overload
 * routes to inflateInternal with search_item, and bind looks up a view that is already inflated.
 * The overloads without a component add DataBindingUtil's default. The protected constructor
 * stores the views once, and they stay final.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.syritro.kitsuapp.R;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPoster;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llEpisodeCount;

  @NonNull
  public final TextView tvTitleEng;

  @NonNull
  public final TextView tvTitleJp;

  /**
   * tvTitleEng and tvTitleJp share a type, so passing them in swapped order compiles but shows
   * each title in the other's label.
   */
  protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardPoster, TextView episodeCount, ImageView ivPoster, LinearLayout llEpisodeCount,
      TextView tvTitleEng, TextView tvTitleJp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPoster = cardPoster;
    this.episodeCount = episodeCount;
    this.ivPoster = ivPoster;
    this.llEpisodeCount = llEpisodeCount;
    this.tvTitleEng = tvTitleEng;
    this.tvTitleJp = tvTitleJp;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the item. With attachToRoot true, the view
    // is also added to root.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned view has no parent and no parent layout params.
    return ViewDataBinding.<SearchItemBinding>inflateInternal(inflater, R.layout.search_item, null, false, component);
  }

  public static SearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to SearchItemBinding, which holds only for a view inflated from
    // search_item.
    return (SearchItemBinding)bind(component, view, R.layout.search_item);
  }
}

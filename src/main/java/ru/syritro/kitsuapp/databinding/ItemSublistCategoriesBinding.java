/*
 * Holds typed references to the seven views of the item_sublist_categories layout: a poster card
 * and its image, a star icon with a rating label, a title, and an episode-count row with its text.
 * The static inflate and bind overloads resolve that layout through ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component. All fields are final and set once
 * by the protected constructor.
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

public abstract class ItemSublistCategoriesBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardPoster;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llEpisodeCount;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitleRu;

  /**
   * Parameters follow the field order. The caller must pass them in this order, because
   * llEpisodeCount and episodeCount differ in type but the three TextViews and the two ImageViews
   * do not, so swapping those would go unnoticed.
   */
  protected ItemSublistCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardPoster, TextView episodeCount, ImageView ivPoster,
      ImageView ivStar, LinearLayout llEpisodeCount, TextView tvRating, TextView tvTitleRu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPoster = cardPoster;
    this.episodeCount = episodeCount;
    this.ivPoster = ivPoster;
    this.ivStar = ivStar;
    this.llEpisodeCount = llEpisodeCount;
    this.tvRating = tvRating;
    this.tvTitleRu = tvTitleRu;
  }

  @NonNull
  public static ItemSublistCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSublistCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true with a null root has no parent to attach to, so a RecyclerView
    // adapter would normally pass its parent and false.
    return ViewDataBinding.<ItemSublistCategoriesBinding>inflateInternal(inflater, R.layout.item_sublist_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSublistCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSublistCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the view detached with no parent layout params.
    return ViewDataBinding.<ItemSublistCategoriesBinding>inflateInternal(inflater, R.layout.item_sublist_categories, null, false, component);
  }

  public static ItemSublistCategoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSublistCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_sublist_categories layout for the cast to succeed.
    return (ItemSublistCategoriesBinding)bind(component, view, R.layout.item_sublist_categories);
  }
}

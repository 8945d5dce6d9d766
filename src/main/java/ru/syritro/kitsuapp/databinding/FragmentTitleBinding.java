/*
 * Gives typed access to the 21 views of the title layout that carry ids. They include an
 * AppBarLayout with a CollapsingToolbarLayout, a NestedScrollView, a poster ImageView, a
 * RecyclerView for episodes, three LinearLayout fields and a set of TextViews. The inflate methods
 * inflate fragment_title, and bind wraps an already inflated tree. In both cases the data binding
 * library builds the concrete subclass, which fills the final fields once through the protected
 * constructor. The layout declares no variables, so the class exposes views only.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import ru.syritro.kitsuapp.R;

/**
 * Typed handle for R.layout.fragment_title.
 */
public abstract class FragmentTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final TextView btnSimilar;

  @NonNull
  public final ImageView btnToolbarBack;

  /**
   * Typed as LinearLayout, not as a button widget, so a click listener has to be set on this
   * container. The same holds for btnWatchSibnet and infoLayout.
   */
  @NonNull
  public final LinearLayout btnWatchBalancer;

  @NonNull
  public final LinearLayout btnWatchSibnet;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivStudio;

  @NonNull
  public final RecyclerView rvWatchEpisodes;

  @NonNull
  public final NestedScrollView scrollViewTitle;

  @NonNull
  public final ImageView titlePoster;

  @NonNull
  public final TextView tvBalancer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEpisodeList;

  @NonNull
  public final TextView tvEpisodes;

  @NonNull
  public final TextView tvExpandedTitle;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvSibnet;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvYear;

  /**
   * The 21 view parameters follow the subclass's slot order 1 to 21 exactly. If the order changed
   * without matching the casts there, a view would land in the wrong field or fail its cast.
   * _localFieldCount is passed straight to the base class.
   */
  protected FragmentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      TextView btnShowMore,
      TextView btnSimilar,
      ImageView btnToolbarBack,
      LinearLayout btnWatchBalancer,
      LinearLayout btnWatchSibnet,
      CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout infoLayout,
      ImageView ivStudio,
      RecyclerView rvWatchEpisodes,
      NestedScrollView scrollViewTitle,
      ImageView titlePoster,
      TextView tvBalancer,
      TextView tvDescription,
      TextView tvEpisodeList,
      TextView tvEpisodes,
      TextView tvExpandedTitle,
      TextView tvGenre,
      TextView tvSibnet,
      TextView tvStudio,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnShowMore = btnShowMore;
    this.btnSimilar = btnSimilar;
    this.btnToolbarBack = btnToolbarBack;
    this.btnWatchBalancer = btnWatchBalancer;
    this.btnWatchSibnet = btnWatchSibnet;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.infoLayout = infoLayout;
    this.ivStudio = ivStudio;
    this.rvWatchEpisodes = rvWatchEpisodes;
    this.scrollViewTitle = scrollViewTitle;
    this.titlePoster = titlePoster;
    this.tvBalancer = tvBalancer;
    this.tvDescription = tvDescription;
    this.tvEpisodeList = tvEpisodeList;
    this.tvEpisodes = tvEpisodes;
    this.tvExpandedTitle = tvExpandedTitle;
    this.tvGenre = tvGenre;
    this.tvSibnet = tvSibnet;
    this.tvStudio = tvStudio;
    this.tvYear = tvYear;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned view is not
   * added to it. The default component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The non-deprecated ones pass
   * DataBindingUtil's default component.
   */
  @NonNull
  @Deprecated
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTitleBinding>inflateInternal(inflater, R.layout.fragment_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view without a parent until the caller adds it.
    return ViewDataBinding.<FragmentTitleBinding>inflateInternal(inflater, R.layout.fragment_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_title layout. The layout id lets the library
   * choose the binding class for it.
   */
  public static FragmentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTitleBinding)bind(component, view, R.layout.fragment_title);
  }
}

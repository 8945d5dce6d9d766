/*
 * Gives typed access to the views of the video player layout that carry ids. They are a
 * StyledPlayerView, a WebView, a RecyclerView, two FrameLayouts each holding an ImageView, and two
 * TextViews. The inflate methods inflate fragment_video_player, and bind wraps a tree that is
 * already inflated. Both go through the data binding library, which builds the concrete subclass
 * and fills the final fields once through the protected constructor.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import ru.syritro.kitsuapp.R;

/**
 * Typed handle for R.layout.fragment_video_player.
 */
public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  /**
   * This ImageView and exoBackDoubleClickLayout form one pair. exoForwardDoubleClickBtn and
   * exoForwardDoubleClickLayout form the matching pair on the other side.
   */
  @NonNull
  public final ImageView exoBackDoubleClickBtn;

  @NonNull
  public final FrameLayout exoBackDoubleClickLayout;

  @NonNull
  public final ImageView exoForwardDoubleClickBtn;

  @NonNull
  public final FrameLayout exoForwardDoubleClickLayout;

  /**
   * This TextView and rewindAmount are the two text fields shown next to those pairs.
   */
  @NonNull
  public final TextView forwardAmount;

  @NonNull
  public final TextView rewindAmount;

  @NonNull
  public final RecyclerView seriesList;

  /**
   * The ExoPlayer UI view. webPlayer is a separate WebView in the same layout.
   */
  @NonNull
  public final StyledPlayerView videoPlayer;

  @NonNull
  public final WebView webPlayer;

  /**
   * The nine view parameters must keep the order of the subclass's slot array. A mismatch would
   * place a view in the wrong field or fail its cast.
   */
  protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exoBackDoubleClickBtn,
      FrameLayout exoBackDoubleClickLayout,
      ImageView exoForwardDoubleClickBtn,
      FrameLayout exoForwardDoubleClickLayout,
      TextView forwardAmount,
      TextView rewindAmount,
      RecyclerView seriesList,
      StyledPlayerView videoPlayer,
      WebView webPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoBackDoubleClickBtn = exoBackDoubleClickBtn;
    this.exoBackDoubleClickLayout = exoBackDoubleClickLayout;
    this.exoForwardDoubleClickBtn = exoForwardDoubleClickBtn;
    this.exoForwardDoubleClickLayout = exoForwardDoubleClickLayout;
    this.forwardAmount = forwardAmount;
    this.rewindAmount = rewindAmount;
    this.seriesList = seriesList;
    this.videoPlayer = videoPlayer;
    this.webPlayer = webPlayer;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   * The default component from DataBindingUtil is used.
   */
  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component and no parent. The returned view is detached
   * until the caller adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_video_player layout. The layout id lets the
   * library choose the binding class.
   */
  public static FragmentVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoPlayerBinding)bind(component, view, R.layout.fragment_video_player);
  }
}

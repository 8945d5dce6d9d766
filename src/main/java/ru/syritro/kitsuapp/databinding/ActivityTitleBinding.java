/*
 * Gives typed access to the activity_title layout: a FrameLayout, a FragmentContainerView and a
 * ProgressBar. It also provides static factories that inflate or bind that layout through
 * ViewDataBinding. The three fields are final and set once by the subclass constructor, so they
 * point at the same view objects for the binding's whole lifetime.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.syritro.kitsuapp.R;

public abstract class ActivityTitleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FragmentContainerView fragmentTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * A subclass passes in views it has already located in the mapped tree. _localFieldCount is the
   * number of observable fields the base class tracks for change callbacks.
   */
  protected ActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, FragmentContainerView fragmentTitle, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.fragmentTitle = fragmentTitle;
    this.progress = progress;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so no custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the result detached, and its root layout parameters are not resolved
    // against a parent.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, null, false, component);
  }

  public static ActivityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_title layout; the layout id here is what
    // the library checks it against.
    return (ActivityTitleBinding)bind(component, view, R.layout.activity_title);
  }
}

/*
 * Turns a layout id plus an inflated root view into the matching generated binding, and maps
 * layout tags back to layout ids. The root view of each data binding layout carries a tag of the
 * form "layout/<name>_0". getDataBinder accepts the view only when that tag matches the requested
 * layout id, and getLayoutId reads the same strings through sKeys. The static table and the switch
 * list the same eleven layouts, so a layout added or renamed must be changed in both. The androidx
 * DataBinderMapperImpl registers this mapper, so the bind and inflate calls of the binding classes
 * here end up in getDataBinder.
 */
package ru.syritro.kitsuapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.syritro.kitsuapp.databinding.ActivityMainBindingImpl;
import ru.syritro.kitsuapp.databinding.ActivitySplashBindingImpl;
import ru.syritro.kitsuapp.databinding.ActivityTitleBindingImpl;
import ru.syritro.kitsuapp.databinding.DialogUpdateBindingImpl;
import ru.syritro.kitsuapp.databinding.FragmentMainFilterBindingImpl;
import ru.syritro.kitsuapp.databinding.FragmentMainScreenBindingImpl;
import ru.syritro.kitsuapp.databinding.FragmentMoreBindingImpl;
import ru.syritro.kitsuapp.databinding.FragmentOptionsFilterBindingImpl;
import ru.syritro.kitsuapp.databinding.FragmentSearchBindingImpl;
import ru.syritro.kitsuapp.databinding.FragmentTitleBindingImpl;
import ru.syritro.kitsuapp.databinding.FragmentVideoPlayerBindingImpl;

/**
 * Makes the binding of each data binding layout from its root view, as the data binding compiler's
 * mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a root tag string to its layout id. It is filled once in the static block below and only
   * read after that.
   */
  private static final HashMap<String, Integer> sKeys = new HashMap<>();

  static {
    sKeys.put("layout/activity_main_0", R.layout.activity_main);
    sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
    sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
    sKeys.put("layout/fragment_main_screen_0", R.layout.fragment_main_screen);
    sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
    sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
    sKeys.put("layout/fragment_options_filter_0", R.layout.fragment_options_filter);
    sKeys.put("layout/fragment_title_0", R.layout.fragment_title);
    sKeys.put("layout/fragment_video_player_0", R.layout.fragment_video_player);
    sKeys.put("layout/activity_title_0", R.layout.activity_title);
    sKeys.put("layout/fragment_main_filter_0", R.layout.fragment_main_filter);
  }

  /**
   * The tag is checked before the layout id, so a view with a null tag fails even for a layout
   * this mapper does not list. Example: layoutId R.layout.fragment_more with tag
   * "layout/fragment_more_0" yields a FragmentMoreBindingImpl. The same id with tag
   * "layout/fragment_search_0" throws IllegalArgumentException naming fragment_more.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Each case checks the exact tag string of its own layout before it builds that layout's Impl
    // class. A layout id with no case falls through to the null return below.
    switch (layoutId) {
      case R.layout.activity_main:
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      case R.layout.activity_splash:
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case R.layout.dialog_update:
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      case R.layout.fragment_main_screen:
        if ("layout/fragment_main_screen_0".equals(tag)) {
          return new FragmentMainScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_screen is invalid. Received: " + tag);
      case R.layout.fragment_search:
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      case R.layout.fragment_more:
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      case R.layout.fragment_options_filter:
        if ("layout/fragment_options_filter_0".equals(tag)) {
          return new FragmentOptionsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_options_filter is invalid. Received: " + tag);
      case R.layout.fragment_title:
        if ("layout/fragment_title_0".equals(tag)) {
          return new FragmentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_title is invalid. Received: " + tag);
      case R.layout.fragment_video_player:
        if ("layout/fragment_video_player_0".equals(tag)) {
          return new FragmentVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
      case R.layout.activity_title:
        if ("layout/activity_title_0".equals(tag)) {
          return new ActivityTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
      case R.layout.fragment_main_filter:
        if ("layout/fragment_main_filter_0".equals(tag)) {
          return new FragmentMainFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_filter is invalid. Received: " + tag);
    }
    // Reached only for layout ids outside the eleven cases, so the caller gets no binding rather
    // than an exception.
    return null;
  }

  /**
   * Returns null for every input, so binding any layout from an array of root views gives no
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Inverse of the tag check. For example, "layout/dialog_update_0" gives R.layout.dialog_update,
   * while null, an unknown tag or "layout/dialog_update_1" gives 0, which stands for no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the map lookup and falls into the same 0 result as a missing key.
    Integer id = tag == null ? null : sKeys.get(tag);
    return id == null ? 0 : id;
  }

  /**
   * Maps the two ids in BR back to their names: 1 gives "viewModel", 0 gives "_all", and any other
   * id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR.viewModel ? "viewModel" : localId == BR._all ? "_all" : null;
  }

  /**
   * No further mappers feed into this one; each call builds a new empty list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<>();
  }
}

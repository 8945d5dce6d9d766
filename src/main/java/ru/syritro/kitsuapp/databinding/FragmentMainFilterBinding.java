/*
 * Exposes each addressed view of the fragment_main_filter layout as a public final field, plus the
 * same inflate and bind factories as the other bindings, all keyed to
 * R.layout.fragment_main_filter. Fields repeat a pattern per filter: a ConstraintLayout row, an
 * ImageView button, a title TextView and a Choose TextView. Genre, type, country and studio also
 * have Exclude twins of all four; year does not. Rating has a row, two TextViews and a RangeSlider
 * but no button. Sort radio controls, a switch, and back, reset and confirm controls complete the
 * set. Every field is assigned once, in the constructor.
 */
package ru.syritro.kitsuapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import ru.syritro.kitsuapp.R;

public abstract class FragmentMainFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * btnConfirm is a LinearLayout rather than a Button, so only generic View methods such as
   * setOnClickListener apply to it.
   */
  @NonNull
  public final LinearLayout btnConfirm;

  @NonNull
  public final ImageView btnCountry;

  @NonNull
  public final ImageView btnCountryExclude;

  @NonNull
  public final ImageView btnGenre;

  @NonNull
  public final ImageView btnGenreExclude;

  /**
   * btnReset is a TextView, while the other btn fields are ImageView or LinearLayout; code that
   * assumes one type for all btn fields will not compile.
   */
  @NonNull
  public final TextView btnReset;

  @NonNull
  public final ImageView btnStudio;

  @NonNull
  public final ImageView btnStudioExclude;

  @NonNull
  public final ImageView btnType;

  @NonNull
  public final ImageView btnTypeExclude;

  @NonNull
  public final ImageView btnYear;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final ConstraintLayout layoutCountryExclude;

  @NonNull
  public final ConstraintLayout layoutGenre;

  @NonNull
  public final ConstraintLayout layoutGenreExclude;

  /**
   * Unlike the other rows, the rating row has no btn field; it pairs with tvRating, tvRatingChoose
   * and sliderTwoThumbs.
   */
  @NonNull
  public final ConstraintLayout layoutRating;

  @NonNull
  public final ConstraintLayout layoutStudio;

  @NonNull
  public final ConstraintLayout layoutStudioExclude;

  @NonNull
  public final ConstraintLayout layoutType;

  @NonNull
  public final ConstraintLayout layoutTypeExclude;

  /**
   * The year row is the only button row without an Exclude counterpart.
   */
  @NonNull
  public final ConstraintLayout layoutYear;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RadioButton rbAlphabet;

  @NonNull
  public final RadioButton rbData;

  @NonNull
  public final RadioButton rbRating;

  /**
   * RadioGroup.getCheckedRadioButtonId gives the checked button's id, or -1 when none is checked.
   */
  @NonNull
  public final RadioGroup rgSort;

  /**
   * RangeSlider keeps its thumb positions as a list of floats, read with getValues and replaced
   * with setValues, each value within the slider's from and to bounds.
   */
  @NonNull
  public final RangeSlider sliderTwoThumbs;

  /**
   * SwitchCompat exposes its state through isChecked and setChecked.
   */
  @NonNull
  public final SwitchCompat switchHideWatched;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryChoose;

  @NonNull
  public final TextView tvCountryChooseExclude;

  @NonNull
  public final TextView tvCountryExclude;

  /**
   * Used as it stands. Unlike the other Exclude text fields, it has no matching row layout or
   * button.
   */
  @NonNull
  public final TextView tvExLude;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvGenreChoose;

  @NonNull
  public final TextView tvGenreChooseExclude;

  @NonNull
  public final TextView tvGenreExclude;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingChoose;

  @NonNull
  public final TextView tvSortBy;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvStudioChoose;

  @NonNull
  public final TextView tvStudioChooseExclude;

  @NonNull
  public final TextView tvStudioExclude;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeChoose;

  @NonNull
  public final TextView tvTypeChooseExclude;

  @NonNull
  public final TextView tvTypeExclude;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearChoose;

  /**
   * Parameters are sorted by field name, not by layout position, and a subclass must pass views in
   * exactly this order. Many neighbours share a type, such as the ten ImageViews, so a swapped
   * pair still compiles but assigns the wrong view to each field.
   */
  protected FragmentMainFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout btnConfirm, ImageView btnCountry,
      ImageView btnCountryExclude, ImageView btnGenre, ImageView btnGenreExclude,
      TextView btnReset, ImageView btnStudio, ImageView btnStudioExclude, ImageView btnType,
      ImageView btnTypeExclude, ImageView btnYear, ConstraintLayout layoutCountry,
      ConstraintLayout layoutCountryExclude, ConstraintLayout layoutGenre,
      ConstraintLayout layoutGenreExclude, ConstraintLayout layoutRating,
      ConstraintLayout layoutStudio, ConstraintLayout layoutStudioExclude,
      ConstraintLayout layoutType, ConstraintLayout layoutTypeExclude, ConstraintLayout layoutYear,
      LinearLayout llContent, RadioButton rbAlphabet, RadioButton rbData, RadioButton rbRating,
      RadioGroup rgSort, RangeSlider sliderTwoThumbs, SwitchCompat switchHideWatched,
      TextView tvCountry, TextView tvCountryChoose, TextView tvCountryChooseExclude,
      TextView tvCountryExclude, TextView tvExLude, TextView tvGenre, TextView tvGenreChoose,
      TextView tvGenreChooseExclude, TextView tvGenreExclude, TextView tvRating,
      TextView tvRatingChoose, TextView tvSortBy, TextView tvStudio, TextView tvStudioChoose,
      TextView tvStudioChooseExclude, TextView tvStudioExclude, TextView tvType,
      TextView tvTypeChoose, TextView tvTypeChooseExclude, TextView tvTypeExclude, TextView tvYear,
      TextView tvYearChoose) {
    // The base class receives only the component, root and observable-field count; the view
    // references are kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnCountry = btnCountry;
    this.btnCountryExclude = btnCountryExclude;
    this.btnGenre = btnGenre;
    this.btnGenreExclude = btnGenreExclude;
    this.btnReset = btnReset;
    this.btnStudio = btnStudio;
    this.btnStudioExclude = btnStudioExclude;
    this.btnType = btnType;
    this.btnTypeExclude = btnTypeExclude;
    this.btnYear = btnYear;
    this.layoutCountry = layoutCountry;
    this.layoutCountryExclude = layoutCountryExclude;
    this.layoutGenre = layoutGenre;
    this.layoutGenreExclude = layoutGenreExclude;
    this.layoutRating = layoutRating;
    this.layoutStudio = layoutStudio;
    this.layoutStudioExclude = layoutStudioExclude;
    this.layoutType = layoutType;
    this.layoutTypeExclude = layoutTypeExclude;
    this.layoutYear = layoutYear;
    this.llContent = llContent;
    this.rbAlphabet = rbAlphabet;
    this.rbData = rbData;
    this.rbRating = rbRating;
    this.rgSort = rgSort;
    this.sliderTwoThumbs = sliderTwoThumbs;
    this.switchHideWatched = switchHideWatched;
    this.tvCountry = tvCountry;
    this.tvCountryChoose = tvCountryChoose;
    this.tvCountryChooseExclude = tvCountryChooseExclude;
    this.tvCountryExclude = tvCountryExclude;
    this.tvExLude = tvExLude;
    this.tvGenre = tvGenre;
    this.tvGenreChoose = tvGenreChoose;
    this.tvGenreChooseExclude = tvGenreChooseExclude;
    this.tvGenreExclude = tvGenreExclude;
    this.tvRating = tvRating;
    this.tvRatingChoose = tvRatingChoose;
    this.tvSortBy = tvSortBy;
    this.tvStudio = tvStudio;
    this.tvStudioChoose = tvStudioChoose;
    this.tvStudioChooseExclude = tvStudioChooseExclude;
    this.tvStudioExclude = tvStudioExclude;
    this.tvType = tvType;
    this.tvTypeChoose = tvTypeChoose;
    this.tvTypeChooseExclude = tvTypeChooseExclude;
    this.tvTypeExclude = tvTypeExclude;
    this.tvYear = tvYear;
    this.tvYearChoose = tvYearChoose;
  }

  @NonNull
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is not null, the tree is added to root; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentMainFilterBinding>inflateInternal(inflater, R.layout.fragment_main_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root yields a detached tree whose root layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<FragmentMainFilterBinding>inflateInternal(inflater, R.layout.fragment_main_filter, null, false, component);
  }

  public static FragmentMainFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_main_filter layout, because that layout id
    // is what the library checks against.
    return (FragmentMainFilterBinding)bind(component, view, R.layout.fragment_main_filter);
  }
}

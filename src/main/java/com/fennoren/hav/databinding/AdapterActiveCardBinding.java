/*
 * Holds typed references to every view of the adapter_active_card layout and offers static
 * factories that either inflate that layout or attach to an already inflated view through the data
 * binding runtime. The view fields are final and set once by the protected constructor. A concrete
 * subclass calls that constructor with the views it has located in the inflated tree. The inflate
 * and bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the deprecated overloads, which hand the layout resource to ViewDataBinding. Callers
 * read the fields after a factory returns; nothing here changes the views.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoren.hav.R;

public abstract class AdapterActiveCardBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerGuide;

  @NonNull
  public final Guideline centerGuideHorizontal;

  @NonNull
  public final ConstraintLayout cstActiveCard;

  @NonNull
  public final ImageView imgActive;

  @NonNull
  public final ImageView imgChallengeLogo;

  @NonNull
  public final ImageView imgClock;

  @NonNull
  public final ImageView imgFootPrint;

  @NonNull
  public final ImageView imgWinnerAnnounced;

  @NonNull
  public final TextView txtChallengeActiveStep;

  @NonNull
  public final TextView txtChallengeCompleteMsg;

  @NonNull
  public final TextView txtChallengeLuckyDraw;

  @NonNull
  public final TextView txtChallengeName;

  @NonNull
  public final TextView txtChallengeRemaining;

  @NonNull
  public final TextView txtChallengeStarts;

  @NonNull
  public final TextView txtChallengeStepInfo;

  @NonNull
  public final TextView txtChallengeTargetStep;

  @NonNull
  public final TextView txtChallengeWinnerAnnounced;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDaySep;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtHourSep;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtMinute;

  @NonNull
  public final TextView txtMinuteSep;

  @NonNull
  public final TextView txtMinutes;

  @NonNull
  public final TextView txtSecond;

  @NonNull
  public final TextView txtSeconds;

  @NonNull
  public final View viewSeparate1;

  @NonNull
  public final View viewSeparate2;

  @NonNull
  public final View viewTimer;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout, so a subclass must pass each located view in exactly this position; swapping two
   * arguments of the same type would bind the wrong widget to a field without any error.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the binding
   * tracks.
   */
  protected AdapterActiveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerGuide, Guideline centerGuideHorizontal, ConstraintLayout cstActiveCard,
      ImageView imgActive, ImageView imgChallengeLogo, ImageView imgClock, ImageView imgFootPrint,
      ImageView imgWinnerAnnounced, TextView txtChallengeActiveStep,
      TextView txtChallengeCompleteMsg, TextView txtChallengeLuckyDraw, TextView txtChallengeName,
      TextView txtChallengeRemaining, TextView txtChallengeStarts, TextView txtChallengeStepInfo,
      TextView txtChallengeTargetStep, TextView txtChallengeWinnerAnnounced, TextView txtDay,
      TextView txtDaySep, TextView txtDays, TextView txtHour, TextView txtHourSep, TextView txtHours,
      TextView txtMinute, TextView txtMinuteSep, TextView txtMinutes, TextView txtSecond,
      TextView txtSeconds, View viewSeparate1, View viewSeparate2, View viewTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerGuide = centerGuide;
    this.centerGuideHorizontal = centerGuideHorizontal;
    this.cstActiveCard = cstActiveCard;
    this.imgActive = imgActive;
    this.imgChallengeLogo = imgChallengeLogo;
    this.imgClock = imgClock;
    this.imgFootPrint = imgFootPrint;
    this.imgWinnerAnnounced = imgWinnerAnnounced;
    this.txtChallengeActiveStep = txtChallengeActiveStep;
    this.txtChallengeCompleteMsg = txtChallengeCompleteMsg;
    this.txtChallengeLuckyDraw = txtChallengeLuckyDraw;
    this.txtChallengeName = txtChallengeName;
    this.txtChallengeRemaining = txtChallengeRemaining;
    this.txtChallengeStarts = txtChallengeStarts;
    this.txtChallengeStepInfo = txtChallengeStepInfo;
    this.txtChallengeTargetStep = txtChallengeTargetStep;
    this.txtChallengeWinnerAnnounced = txtChallengeWinnerAnnounced;
    this.txtDay = txtDay;
    this.txtDaySep = txtDaySep;
    this.txtDays = txtDays;
    this.txtHour = txtHour;
    this.txtHourSep = txtHourSep;
    this.txtHours = txtHours;
    this.txtMinute = txtMinute;
    this.txtMinuteSep = txtMinuteSep;
    this.txtMinutes = txtMinutes;
    this.txtSecond = txtSecond;
    this.txtSeconds = txtSeconds;
    this.viewSeparate1 = viewSeparate1;
    this.viewSeparate2 = viewSeparate2;
    this.viewTimer = viewTimer;
  }

  /**
   * The layout is attached to root only when attachToRoot is true; root may be null, in which case
   * the layout is inflated without parent layout params.
   */
  @NonNull
  public static AdapterActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, this is the overload that every inflate(inflater, root, attachToRoot)
   * call reaches; inflateInternal inflates R.layout.adapter_active_card and returns it typed as
   * this class.
   */
  @Deprecated
  @NonNull
  public static AdapterActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterActiveCardBinding>inflateInternal(inflater, R.layout.adapter_active_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view carries no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static AdapterActiveCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterActiveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the single-argument overload above.
    return ViewDataBinding.<AdapterActiveCardBinding>inflateInternal(inflater, R.layout.adapter_active_card, null, false, component);
  }

  /**
   * Expects a view already inflated from adapter_active_card; unlike the inflate factories, the
   * result is not annotated NonNull.
   */
  public static AdapterActiveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterActiveCardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so the cast narrows it to this class.
    return (AdapterActiveCardBinding)bind(component, view, R.layout.adapter_active_card);
  }
}

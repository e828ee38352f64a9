/*
 * Declares the data-binding base for the adapter_leader_board_list layout and exposes nine of its
 * views as public final fields. Unlike the plain view bindings, it extends ViewDataBinding. The
 * static inflate and bind methods pass the layout ID to the library's inflateInternal and bind
 * helpers, and the library produces the concrete subclass that maps the views. Overloads without a
 * component argument use DataBindingUtil's default component, while the deprecated overloads take
 * an explicit one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoren.hav.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AdapterLeaderBoardListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLeaderboardItem;

  @NonNull
  public final ImageView imgItsMe;

  @NonNull
  public final CircleImageView imgOwnUserPic;

  @NonNull
  public final TextView txtItsMe;

  @NonNull
  public final TextView txtOwnLeaderBoardName;

  @NonNull
  public final TextView txtOwnLeaderBoardPosition;

  @NonNull
  public final TextView txtOwnLeaderBoardStatus;

  @NonNull
  public final TextView txtOwnLeaderBoardStep;

  @NonNull
  public final View viewLeaderBoardBox;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks, and the Impl passes 0. The view fields are assigned from the arguments unchecked, so
   * the subclass must supply them in this order.
   */
  protected AdapterLeaderBoardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLeaderboardItem, ImageView imgItsMe,
      CircleImageView imgOwnUserPic, TextView txtItsMe, TextView txtOwnLeaderBoardName,
      TextView txtOwnLeaderBoardPosition, TextView txtOwnLeaderBoardStatus,
      TextView txtOwnLeaderBoardStep, View viewLeaderBoardBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeaderboardItem = clLeaderboardItem;
    this.imgItsMe = imgItsMe;
    this.imgOwnUserPic = imgOwnUserPic;
    this.txtItsMe = txtItsMe;
    this.txtOwnLeaderBoardName = txtOwnLeaderBoardName;
    this.txtOwnLeaderBoardPosition = txtOwnLeaderBoardPosition;
    this.txtOwnLeaderBoardStatus = txtOwnLeaderBoardStatus;
    this.txtOwnLeaderBoardStep = txtOwnLeaderBoardStep;
    this.viewLeaderBoardBox = viewLeaderBoardBox;
  }

  @NonNull
  public static AdapterLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding framework, which returns the
    // binding generated for this layout ID. The generic argument only fixes the return type.
    return ViewDataBinding.<AdapterLeaderBoardListBinding>inflateInternal(inflater, R.layout.adapter_leader_board_list, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLeaderBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path always inflates without a parent and without attaching, matching the
    // component-only overloads.
    return ViewDataBinding.<AdapterLeaderBoardListBinding>inflateInternal(inflater, R.layout.adapter_leader_board_list, null, false, component);
  }

  public static AdapterLeaderBoardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLeaderBoardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the layout ID, which hands the view to the
    // binding generated for adapter_leader_board_list. The cast relies on that mapping producing
    // this type.
    return (AdapterLeaderBoardListBinding)bind(component, view, R.layout.adapter_leader_board_list);
  }
}

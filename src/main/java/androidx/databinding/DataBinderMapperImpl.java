package androidx.databinding;

import android.view.View;

import com.fennoren.hav.R;
import com.fennoren.hav.databinding.AdapterActiveCardBindingImpl;
import com.fennoren.hav.databinding.AdapterLeaderBoardListBindingImpl;
import com.fennoren.hav.databinding.AddSuccessMemberBindingImpl;
import com.fennoren.hav.databinding.DialogAddMemberBindingImpl;
import com.fennoren.hav.databinding.InvalidDeviceTokenChangeRequestDialogBindingImpl;
import com.fennoren.hav.databinding.InvalidDeviceTokenDialogBindingImpl;
import com.fennoren.hav.databinding.RedeemSuccessVoucherBindingImpl;

/**
 * The mapper DataBindingUtil loads: maps each data-binding layout of the app to its BindingImpl.
 * A layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int[] LAYOUTS = {
      R.layout.adapter_active_card,
      R.layout.adapter_leader_board_list,
      R.layout.add_success_member,
      R.layout.dialog_add_member,
      R.layout.invalid_device_token_change_request_dialog,
      R.layout.invalid_device_token_dialog,
      R.layout.redeem_success_voucher,
  };

  private static final String[] NAMES = {
      "adapter_active_card",
      "adapter_leader_board_list",
      "add_success_member",
      "dialog_add_member",
      "invalid_device_token_change_request_dialog",
      "invalid_device_token_dialog",
      "redeem_success_voucher",
  };

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int index = indexOf(layoutId);
    if (index < 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0:
        return new AdapterActiveCardBindingImpl(component, view);
      case 1:
        return new AdapterLeaderBoardListBindingImpl(component, view);
      case 2:
        return new AddSuccessMemberBindingImpl(component, view);
      case 3:
        return new DialogAddMemberBindingImpl(component, view);
      case 4:
        return new InvalidDeviceTokenChangeRequestDialogBindingImpl(component, view);
      case 5:
        return new InvalidDeviceTokenDialogBindingImpl(component, view);
      default:
        return new RedeemSuccessVoucherBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }

  private static int indexOf(int layoutId) {
    for (int i = 0; i < LAYOUTS.length; i++) {
      if (LAYOUTS[i] == layoutId) {
        return i;
      }
    }
    return -1;
  }
}

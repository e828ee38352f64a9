/*
 * Gives typed access to the views of the graph_view layout, whose root is a ConstraintLayout. The
 * layout holds two LinearLayouts, seven ProgressBars with seven text labels named by weekday, and
 * six line views each paired with a value label numbered 0 to 100 in steps of 20. The inflate
 * overloads create the tree and pass it to bind. bind resolves all 28 child views by id before
 * building the binding, and throws as soon as one lookup finds nothing. The binding keeps no other
 * state, and each field refers to one view of the tree it was bound to.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;

public final class GraphViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytGraphBox;

  @NonNull
  public final LinearLayout lytGraphDate;

  /**
   * The seven weekday ProgressBars, like the seven weekday TextViews further down, are declared
   * and looked up in alphabetical order of the day name, not in week order. Keep that in mind when
   * mapping them to indexes.
   */
  @NonNull
  public final ProgressBar pbFriday;

  @NonNull
  public final ProgressBar pbMonday;

  @NonNull
  public final ProgressBar pbSaturday;

  @NonNull
  public final ProgressBar pbSunday;

  @NonNull
  public final ProgressBar pbThursday;

  @NonNull
  public final ProgressBar pbTuesday;

  @NonNull
  public final ProgressBar pbWednesday;

  @NonNull
  public final TextView txtFriday;

  /**
   * Each txtLineNValue label pairs by its number with the viewLineN field of the same number
   * below. There are six of each, for 0, 20, 40, 60, 80 and 100.
   */
  @NonNull
  public final TextView txtLine0Value;

  @NonNull
  public final TextView txtLine100Value;

  @NonNull
  public final TextView txtLine20Value;

  @NonNull
  public final TextView txtLine40Value;

  @NonNull
  public final TextView txtLine60Value;

  @NonNull
  public final TextView txtLine80Value;

  @NonNull
  public final TextView txtMonday;

  @NonNull
  public final TextView txtSaturday;

  @NonNull
  public final TextView txtSunday;

  @NonNull
  public final TextView txtThursday;

  @NonNull
  public final TextView txtTuesday;

  @NonNull
  public final TextView txtWednesday;

  @NonNull
  public final View viewLine0;

  @NonNull
  public final View viewLine100;

  @NonNull
  public final View viewLine20;

  @NonNull
  public final View viewLine40;

  @NonNull
  public final View viewLine60;

  @NonNull
  public final View viewLine80;

  /**
   * Only bind calls this constructor. Besides the root it takes 28 views: 13 TextViews, 7
   * ProgressBars, 6 plain Views and 2 LinearLayouts. With that many parameters of one type,
   * swapping two arguments still compiles but mislabels the graph, so the argument list in bind
   * has to follow this parameter order exactly.
   */
  private GraphViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lytGraphBox,
      @NonNull LinearLayout lytGraphDate, @NonNull ProgressBar pbFriday,
      @NonNull ProgressBar pbMonday, @NonNull ProgressBar pbSaturday, @NonNull ProgressBar pbSunday,
      @NonNull ProgressBar pbThursday, @NonNull ProgressBar pbTuesday,
      @NonNull ProgressBar pbWednesday, @NonNull TextView txtFriday, @NonNull TextView txtLine0Value,
      @NonNull TextView txtLine100Value, @NonNull TextView txtLine20Value,
      @NonNull TextView txtLine40Value, @NonNull TextView txtLine60Value,
      @NonNull TextView txtLine80Value, @NonNull TextView txtMonday, @NonNull TextView txtSaturday,
      @NonNull TextView txtSunday, @NonNull TextView txtThursday, @NonNull TextView txtTuesday,
      @NonNull TextView txtWednesday, @NonNull View viewLine0, @NonNull View viewLine100,
      @NonNull View viewLine20, @NonNull View viewLine40, @NonNull View viewLine60,
      @NonNull View viewLine80) {
    this.rootView = rootView;
    this.lytGraphBox = lytGraphBox;
    this.lytGraphDate = lytGraphDate;
    this.pbFriday = pbFriday;
    this.pbMonday = pbMonday;
    this.pbSaturday = pbSaturday;
    this.pbSunday = pbSunday;
    this.pbThursday = pbThursday;
    this.pbTuesday = pbTuesday;
    this.pbWednesday = pbWednesday;
    this.txtFriday = txtFriday;
    this.txtLine0Value = txtLine0Value;
    this.txtLine100Value = txtLine100Value;
    this.txtLine20Value = txtLine20Value;
    this.txtLine40Value = txtLine40Value;
    this.txtLine60Value = txtLine60Value;
    this.txtLine80Value = txtLine80Value;
    this.txtMonday = txtMonday;
    this.txtSaturday = txtSaturday;
    this.txtSunday = txtSunday;
    this.txtThursday = txtThursday;
    this.txtTuesday = txtTuesday;
    this.txtWednesday = txtWednesday;
    this.viewLine0 = viewLine0;
    this.viewLine100 = viewLine100;
    this.viewLine20 = viewLine20;
    this.viewLine40 = viewLine40;
    this.viewLine60 = viewLine60;
    this.viewLine80 = viewLine80;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GraphViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and without attaching it. The caller must place getRoot()
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GraphViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. The parent only supplies layout
    // params, and attaching happens below through addView. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.graph_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static GraphViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break leaves the id of the first missing view for the
    // message below. For example, if only view_line_40 is absent, the 25 lookups before it
    // succeed, id ends as R.id.view_line_40, and the lookups for view_line_60 and view_line_80
    // never run.
    missingId: {
      id = R.id.lyt_graph_box;
      LinearLayout lytGraphBox = ViewBindings.findChildViewById(rootView, id);
      if (lytGraphBox == null) {
        break missingId;
      }

      id = R.id.lyt_graph_date;
      LinearLayout lytGraphDate = ViewBindings.findChildViewById(rootView, id);
      if (lytGraphDate == null) {
        break missingId;
      }

      id = R.id.pbFriday;
      // The generic result is cast to ProgressBar on assignment. A view with this id but another
      // type throws ClassCastException instead of reaching the missing-id message.
      ProgressBar pbFriday = ViewBindings.findChildViewById(rootView, id);
      if (pbFriday == null) {
        break missingId;
      }

      id = R.id.pbMonday;
      ProgressBar pbMonday = ViewBindings.findChildViewById(rootView, id);
      if (pbMonday == null) {
        break missingId;
      }

      id = R.id.pbSaturday;
      ProgressBar pbSaturday = ViewBindings.findChildViewById(rootView, id);
      if (pbSaturday == null) {
        break missingId;
      }

      id = R.id.pbSunday;
      ProgressBar pbSunday = ViewBindings.findChildViewById(rootView, id);
      if (pbSunday == null) {
        break missingId;
      }

      id = R.id.pbThursday;
      ProgressBar pbThursday = ViewBindings.findChildViewById(rootView, id);
      if (pbThursday == null) {
        break missingId;
      }

      id = R.id.pbTuesday;
      ProgressBar pbTuesday = ViewBindings.findChildViewById(rootView, id);
      if (pbTuesday == null) {
        break missingId;
      }

      id = R.id.pbWednesday;
      ProgressBar pbWednesday = ViewBindings.findChildViewById(rootView, id);
      if (pbWednesday == null) {
        break missingId;
      }

      id = R.id.txtFriday;
      TextView txtFriday = ViewBindings.findChildViewById(rootView, id);
      if (txtFriday == null) {
        break missingId;
      }

      // This layout mixes underscore ids, such as txt_line_0_value, with camel-case ids, such as
      // txtFriday, while every field name is camel case. Search the layout by the id used here,
      // not by the field name.
      id = R.id.txt_line_0_value;
      TextView txtLine0Value = ViewBindings.findChildViewById(rootView, id);
      if (txtLine0Value == null) {
        break missingId;
      }

      // The 100 lookup comes before 20 because the names are ordered as text. The order only
      // decides which id gets reported when several views are missing.
      id = R.id.txt_line_100_value;
      TextView txtLine100Value = ViewBindings.findChildViewById(rootView, id);
      if (txtLine100Value == null) {
        break missingId;
      }

      id = R.id.txt_line_20_value;
      TextView txtLine20Value = ViewBindings.findChildViewById(rootView, id);
      if (txtLine20Value == null) {
        break missingId;
      }

      id = R.id.txt_line_40_value;
      TextView txtLine40Value = ViewBindings.findChildViewById(rootView, id);
      if (txtLine40Value == null) {
        break missingId;
      }

      id = R.id.txt_line_60_value;
      TextView txtLine60Value = ViewBindings.findChildViewById(rootView, id);
      if (txtLine60Value == null) {
        break missingId;
      }

      id = R.id.txt_line_80_value;
      TextView txtLine80Value = ViewBindings.findChildViewById(rootView, id);
      if (txtLine80Value == null) {
        break missingId;
      }

      id = R.id.txtMonday;
      TextView txtMonday = ViewBindings.findChildViewById(rootView, id);
      if (txtMonday == null) {
        break missingId;
      }

      id = R.id.txtSaturday;
      TextView txtSaturday = ViewBindings.findChildViewById(rootView, id);
      if (txtSaturday == null) {
        break missingId;
      }

      id = R.id.txtSunday;
      TextView txtSunday = ViewBindings.findChildViewById(rootView, id);
      if (txtSunday == null) {
        break missingId;
      }

      id = R.id.txtThursday;
      TextView txtThursday = ViewBindings.findChildViewById(rootView, id);
      if (txtThursday == null) {
        break missingId;
      }

      id = R.id.txtTuesday;
      TextView txtTuesday = ViewBindings.findChildViewById(rootView, id);
      if (txtTuesday == null) {
        break missingId;
      }

      id = R.id.txtWednesday;
      TextView txtWednesday = ViewBindings.findChildViewById(rootView, id);
      if (txtWednesday == null) {
        break missingId;
      }

      // These lookups assign to plain View, so any view type carrying the id passes. No type
      // mismatch can fail here, unlike the typed lookups above.
      id = R.id.view_line_0;
      View viewLine0 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine0 == null) {
        break missingId;
      }

      id = R.id.view_line_100;
      View viewLine100 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine100 == null) {
        break missingId;
      }

      id = R.id.view_line_20;
      View viewLine20 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine20 == null) {
        break missingId;
      }

      id = R.id.view_line_40;
      View viewLine40 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine40 == null) {
        break missingId;
      }

      id = R.id.view_line_60;
      View viewLine60 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine60 == null) {
        break missingId;
      }

      id = R.id.view_line_80;
      View viewLine80 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine80 == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException at this point, after all 28 lookups have passed.
      return new GraphViewBinding((ConstraintLayout) rootView, lytGraphBox, lytGraphDate, pbFriday,
          pbMonday, pbSaturday, pbSunday, pbThursday, pbTuesday, pbWednesday, txtFriday,
          txtLine0Value, txtLine100Value, txtLine20Value, txtLine40Value, txtLine60Value,
          txtLine80Value, txtMonday, txtSaturday, txtSunday, txtThursday, txtTuesday, txtWednesday,
          viewLine0, viewLine100, viewLine20, viewLine40, viewLine60, viewLine80);
    }
    // Turns the failing id into its resource name for the message, so the report names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

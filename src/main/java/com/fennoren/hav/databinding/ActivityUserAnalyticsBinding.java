/*
 * Binds the activity_user_analytics layout to typed fields: inflate builds the tree from
 * R.layout.activity_user_analytics, and bind walks it, looking up thirty-five required views by ID
 * in one fixed sequence. Two of them, lyt_graph_view and lyt_internet, are not stored as views but
 * wrapped at once in GraphViewBinding and InternetConnectionBinding, so callers reach those
 * included layouts' views through the nested bindings. Each lookup has its own nested if; the
 * first null stops the walk, and a NullPointerException names that ID, so a returned binding has
 * no null field. The root, cast to RelativeLayout, is kept privately and exposed through getRoot.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding class of the respective activity xml layout.
 */
public final class ActivityUserAnalyticsBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot, whose return type is narrowed to
     * RelativeLayout; bind sets it to the very view it was given, cast.
     */
    private final RelativeLayout rootView;

    /**
     * Guidelines are ordinary child views in the tree, so bind looks them up and requires them
     * like every other field; a layout without this ID makes bind throw.
     */
    public final Guideline centerGuide;

    public final Guideline centerGuideVerticalAverage;

    public final Guideline centerGuideVerticalBest;

    public final ImageView imgCalendar;

    public final ImageView imgCals;

    public final ImageView imgHead;

    public final ImageView imgKm;

    /**
     * ImageButton, unlike the ImageView fields around it; bind assigns the lookup result straight
     * to this type, so the view with this ID must be an ImageButton or bind fails with
     * ClassCastException.
     */
    public final ImageButton imgNext;

    public final ImageButton imgPrv;

    public final ImageView imgStep;

    /**
     * A nested binding, not a View: bind finds the included view by R.id.lyt_graph_view and wraps
     * it, so this object is built after that lookup and before the lookups that follow it.
     */
    public final GraphViewBinding lytGraphView;

    /**
     * Same pattern as lytGraphView, for the view with ID lyt_internet; the transaction screen's
     * binding uses the same nested binding type for its own lyt_internet.
     */
    public final InternetConnectionBinding lytInternet;

    public final NestedScrollView nstAnalytics;

    public final RecyclerView rcvCalendar;

    /**
     * Found as a descendant of the root, so although it has the same RelativeLayout type as
     * rootView it is always a different view from the root.
     */
    public final RelativeLayout relAnalyticsLoader;

    public final MaterialToolbar topBarAnalytics;

    public final TextView txtAverageBestStep;

    public final TextView txtAverageBestStepDay;

    public final TextView txtAverageSteps;

    public final TextView txtCalsHead;

    public final TextView txtCalsValue;

    public final TextView txtKmHead;

    public final TextView txtKmValue;

    public final TextView txtMonth;

    public final TextView txtPersonalBest;

    public final TextView txtPersonalBestStep;

    public final TextView txtPersonalBestStepDay;

    public final TextView txtStepHead;

    public final TextView txtStepValue;

    public final CardView viewAverageSteps;

    public final CardView viewCals;

    public final CardView viewGraph;

    public final CardView viewKm;

    public final CardView viewPersonalBest;

    public final CardView viewSteps;

    /**
     * Reached only from bind after all thirty-five lookups and both nested binds have succeeded.
     * The argument order must match bind's call exactly: thirteen TextView parameters and six
     * CardView parameters sit side by side, so swapping two of them would still compile and
     * silently bind the wrong views.
     */
    private ActivityUserAnalyticsBinding(RelativeLayout rootView, Guideline centerGuide, Guideline centerGuideVerticalAverage, Guideline centerGuideVerticalBest, ImageView imgCalendar, ImageView imgCals, ImageView imgHead, ImageView imgKm, ImageButton imgNext, ImageButton imgPrv, ImageView imgStep, GraphViewBinding lytGraphView, InternetConnectionBinding lytInternet, NestedScrollView nstAnalytics, RecyclerView rcvCalendar, RelativeLayout relAnalyticsLoader, MaterialToolbar topBarAnalytics, TextView txtAverageBestStep, TextView txtAverageBestStepDay, TextView txtAverageSteps, TextView txtCalsHead, TextView txtCalsValue, TextView txtKmHead, TextView txtKmValue, TextView txtMonth, TextView txtPersonalBest, TextView txtPersonalBestStep, TextView txtPersonalBestStepDay, TextView txtStepHead, TextView txtStepValue, CardView viewAverageSteps, CardView viewCals, CardView viewGraph, CardView viewKm, CardView viewPersonalBest, CardView viewSteps) {
        this.rootView = rootView;
        this.centerGuide = centerGuide;
        this.centerGuideVerticalAverage = centerGuideVerticalAverage;
        this.centerGuideVerticalBest = centerGuideVerticalBest;
        this.imgCalendar = imgCalendar;
        this.imgCals = imgCals;
        this.imgHead = imgHead;
        this.imgKm = imgKm;
        this.imgNext = imgNext;
        this.imgPrv = imgPrv;
        this.imgStep = imgStep;
        this.lytGraphView = lytGraphView;
        this.lytInternet = lytInternet;
        this.nstAnalytics = nstAnalytics;
        this.rcvCalendar = rcvCalendar;
        this.relAnalyticsLoader = relAnalyticsLoader;
        this.topBarAnalytics = topBarAnalytics;
        this.txtAverageBestStep = txtAverageBestStep;
        this.txtAverageBestStepDay = txtAverageBestStepDay;
        this.txtAverageSteps = txtAverageSteps;
        this.txtCalsHead = txtCalsHead;
        this.txtCalsValue = txtCalsValue;
        this.txtKmHead = txtKmHead;
        this.txtKmValue = txtKmValue;
        this.txtMonth = txtMonth;
        this.txtPersonalBest = txtPersonalBest;
        this.txtPersonalBestStep = txtPersonalBestStep;
        this.txtPersonalBestStepDay = txtPersonalBestStepDay;
        this.txtStepHead = txtStepHead;
        this.txtStepValue = txtStepValue;
        this.viewAverageSteps = viewAverageSteps;
        this.viewCals = viewCals;
        this.viewGraph = viewGraph;
        this.viewKm = viewKm;
        this.viewPersonalBest = viewPersonalBest;
        this.viewSteps = viewSteps;
    }

    /**
     * Returns the cast root that bind received, which is the same view inflate produced; the
     * narrowed type spares callers a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the inflater has nothing to build
     * layout params from, and the root is left unattached for the caller to place.
     */
    public static ActivityUserAnalyticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityUserAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false whatever attachToParent says; with true the inflater would return
        // the parent instead of the layout root, and bind would then receive the parent.
        View root = inflater.inflate(R.layout.activity_user_analytics, parent, false);
        // Attaching is done here instead, after inflation; attachToParent true with a null parent
        // throws a NullPointerException from addView.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityUserAnalyticsBinding bind(View rootView) {
        // Holds the ID currently being looked up; each step overwrites it just before its lookup,
        // so when a lookup returns null and control drops out of every if, id is the ID that
        // failed and no later ID was tried.
        int id;
        // This first assignment also covers a root that is not a ViewGroup: findChildViewById then
        // returns null at once, and the message names center_guide.
        id = R.id.center_guide;
        // findChildViewById searches only below the root, not the root itself, and returns null
        // when nothing matches; its generic result is assigned to the declared type, so a view of
        // another class throws ClassCastException here rather than reaching the missing-view
        // error.
        Guideline centerGuide = ViewBindings.findChildViewById(rootView, R.id.center_guide);
        if (centerGuide != null) {
            id = R.id.center_guide_vertical_average;
            Guideline centerGuideVerticalAverage = ViewBindings.findChildViewById(rootView, R.id.center_guide_vertical_average);
            if (centerGuideVerticalAverage != null) {
                id = R.id.center_guide_vertical_best;
                Guideline centerGuideVerticalBest = ViewBindings.findChildViewById(rootView, R.id.center_guide_vertical_best);
                if (centerGuideVerticalBest != null) {
                    id = R.id.img_calendar;
                    ImageView imgCalendar = ViewBindings.findChildViewById(rootView, R.id.img_calendar);
                    if (imgCalendar != null) {
                        id = R.id.img_cals;
                        ImageView imgCals = ViewBindings.findChildViewById(rootView, R.id.img_cals);
                        if (imgCals != null) {
                            id = R.id.img_head;
                            ImageView imgHead = ViewBindings.findChildViewById(rootView, R.id.img_head);
                            if (imgHead != null) {
                                id = R.id.img_km;
                                ImageView imgKm = ViewBindings.findChildViewById(rootView, R.id.img_km);
                                if (imgKm != null) {
                                    id = R.id.img_next;
                                    ImageButton imgNext = ViewBindings.findChildViewById(rootView, R.id.img_next);
                                    if (imgNext != null) {
                                        id = R.id.img_prv;
                                        ImageButton imgPrv = ViewBindings.findChildViewById(rootView, R.id.img_prv);
                                        if (imgPrv != null) {
                                            id = R.id.img_step;
                                            ImageView imgStep = ViewBindings.findChildViewById(rootView, R.id.img_step);
                                            if (imgStep != null) {
                                                id = R.id.lyt_graph_view;
                                                // The included layout is fetched as a plain View
                                                // because only its nested binding is kept; the null
                                                // check still applies, so an absent include fails
                                                // with this ID like any other view.
                                                View lytGraphView = ViewBindings.findChildViewById(rootView, R.id.lyt_graph_view);
                                                if (lytGraphView != null) {
                                                    // Wrapping happens immediately, before the next
                                                    // lookup, so anything GraphViewBinding.bind throws
                                                    // surfaces ahead of the checks for the views listed
                                                    // after it.
                                                    GraphViewBinding binding_lytGraphView = GraphViewBinding.bind(lytGraphView);
                                                    id = R.id.lyt_internet;
                                                    View lytInternet = ViewBindings.findChildViewById(rootView, R.id.lyt_internet);
                                                    if (lytInternet != null) {
                                                        // Same as above for the included layout found under
                                                        // lyt_internet; this raw View is not kept once the
                                                        // nested binding exists.
                                                        InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);
                                                        id = R.id.nst_analytics;
                                                        // The lookup order follows the field list and
                                                        // decides which ID is reported when several are
                                                        // missing: if both nst_analytics and txt_month are
                                                        // absent, the chain stops here with id set to
                                                        // R.id.nst_analytics, and txt_month is never
                                                        // searched.
                                                        NestedScrollView nstAnalytics = ViewBindings.findChildViewById(rootView, R.id.nst_analytics);
                                                        if (nstAnalytics != null) {
                                                            id = R.id.rcv_calendar;
                                                            RecyclerView rcvCalendar = ViewBindings.findChildViewById(rootView, R.id.rcv_calendar);
                                                            if (rcvCalendar != null) {
                                                                id = R.id.rel_analytics_loader;
                                                                RelativeLayout relAnalyticsLoader = ViewBindings.findChildViewById(rootView, R.id.rel_analytics_loader);
                                                                if (relAnalyticsLoader != null) {
                                                                    id = R.id.top_bar_analytics;
                                                                    MaterialToolbar topBarAnalytics = ViewBindings.findChildViewById(rootView, R.id.top_bar_analytics);
                                                                    if (topBarAnalytics != null) {
                                                                        id = R.id.txt_average_best_step;
                                                                        TextView txtAverageBestStep = ViewBindings.findChildViewById(rootView, R.id.txt_average_best_step);
                                                                        if (txtAverageBestStep != null) {
                                                                            id = R.id.txt_average_best_step_day;
                                                                            TextView txtAverageBestStepDay = ViewBindings.findChildViewById(rootView, R.id.txt_average_best_step_day);
                                                                            if (txtAverageBestStepDay != null) {
                                                                                // Each remaining step has the same three parts: set
                                                                                // id, look up, test for null, and only the success
                                                                                // branch nests the next step. Adding a view means
                                                                                // inserting all three at the right place in this
                                                                                // chain, plus a matching field, constructor
                                                                                // parameter and constructor argument.
                                                                                id = R.id.txt_average_steps;
                                                                                TextView txtAverageSteps = ViewBindings.findChildViewById(rootView, R.id.txt_average_steps);
                                                                                if (txtAverageSteps != null) {
                                                                                    id = R.id.txt_cals_head;
                                                                                    TextView txtCalsHead = ViewBindings.findChildViewById(rootView, R.id.txt_cals_head);
                                                                                    if (txtCalsHead != null) {
                                                                                        id = R.id.txt_cals_value;
                                                                                        TextView txtCalsValue = ViewBindings.findChildViewById(rootView, R.id.txt_cals_value);
                                                                                        if (txtCalsValue != null) {
                                                                                            id = R.id.txt_km_head;
                                                                                            TextView txtKmHead = ViewBindings.findChildViewById(rootView, R.id.txt_km_head);
                                                                                            if (txtKmHead != null) {
                                                                                                id = R.id.txt_km_value;
                                                                                                TextView txtKmValue = ViewBindings.findChildViewById(rootView, R.id.txt_km_value);
                                                                                                if (txtKmValue != null) {
                                                                                                    // Reaching this point means twenty-three earlier
                                                                                                    // lookups and both nested binds have succeeded, yet
                                                                                                    // a missing txt_month still discards them all and
                                                                                                    // throws.
                                                                                                    id = R.id.txt_month;
                                                                                                    TextView txtMonth = ViewBindings.findChildViewById(rootView, R.id.txt_month);
                                                                                                    if (txtMonth != null) {
                                                                                                        id = R.id.txt_personal_best;
                                                                                                        TextView txtPersonalBest = ViewBindings.findChildViewById(rootView, R.id.txt_personal_best);
                                                                                                        if (txtPersonalBest != null) {
                                                                                                            id = R.id.txt_personal_best_step;
                                                                                                            TextView txtPersonalBestStep = ViewBindings.findChildViewById(rootView, R.id.txt_personal_best_step);
                                                                                                            if (txtPersonalBestStep != null) {
                                                                                                                id = R.id.txt_personal_best_step_day;
                                                                                                                TextView txtPersonalBestStepDay = ViewBindings.findChildViewById(rootView, R.id.txt_personal_best_step_day);
                                                                                                                if (txtPersonalBestStepDay != null) {
                                                                                                                    id = R.id.txt_step_head;
                                                                                                                    TextView txtStepHead = ViewBindings.findChildViewById(rootView, R.id.txt_step_head);
                                                                                                                    if (txtStepHead != null) {
                                                                                                                        id = R.id.txt_step_value;
                                                                                                                        TextView txtStepValue = ViewBindings.findChildViewById(rootView, R.id.txt_step_value);
                                                                                                                        if (txtStepValue != null) {
                                                                                                                            id = R.id.view_average_steps;
                                                                                                                            // The six CardView lookups close the chain; each is
                                                                                                                            // required like the rest, so no partial binding is
                                                                                                                            // returned when only a card is missing.
                                                                                                                            CardView viewAverageSteps = ViewBindings.findChildViewById(rootView, R.id.view_average_steps);
                                                                                                                            if (viewAverageSteps != null) {
                                                                                                                                id = R.id.view_cals;
                                                                                                                                CardView viewCals = ViewBindings.findChildViewById(rootView, R.id.view_cals);
                                                                                                                                if (viewCals != null) {
                                                                                                                                    id = R.id.view_graph;
                                                                                                                                    CardView viewGraph = ViewBindings.findChildViewById(rootView, R.id.view_graph);
                                                                                                                                    if (viewGraph != null) {
                                                                                                                                        id = R.id.view_km;
                                                                                                                                        CardView viewKm = ViewBindings.findChildViewById(rootView, R.id.view_km);
                                                                                                                                        if (viewKm != null) {
                                                                                                                                            id = R.id.view_personal_best;
                                                                                                                                            CardView viewPersonalBest = ViewBindings.findChildViewById(rootView, R.id.view_personal_best);
                                                                                                                                            if (viewPersonalBest != null) {
                                                                                                                                                id = R.id.view_steps;
                                                                                                                                                CardView viewSteps = ViewBindings.findChildViewById(rootView, R.id.view_steps);
                                                                                                                                                // The last of thirty-five checks; only when it
                                                                                                                                                // passes does the constructor run, with the root
                                                                                                                                                // cast to RelativeLayout. A ViewGroup root of
                                                                                                                                                // another type can pass every lookup and then fail
                                                                                                                                                // at this cast with ClassCastException instead of
                                                                                                                                                // the missing-view error.
                                                                                                                                                if (viewSteps != null)
                                                                                                                                                    return new ActivityUserAnalyticsBinding((RelativeLayout)rootView, centerGuide, centerGuideVerticalAverage, centerGuideVerticalBest, imgCalendar, imgCals, imgHead, imgKm, imgNext, imgPrv, imgStep, binding_lytGraphView, binding_lytInternet, nstAnalytics, rcvCalendar, relAnalyticsLoader, topBarAnalytics, txtAverageBestStep, txtAverageBestStepDay, txtAverageSteps, txtCalsHead, txtCalsValue, txtKmHead, txtKmValue, txtMonth, txtPersonalBest, txtPersonalBestStep, txtPersonalBestStepDay, txtStepHead, txtStepValue, viewAverageSteps, viewCals, viewGraph, viewKm, viewPersonalBest, viewSteps);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null: the nested ifs have no else branches, so
        // every failure falls through to here. getResourceName turns the int ID into a name of the
        // form package:id/entry; for example, a missing img_head gives a message ending in
        // :id/img_head.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so inflate callers are not forced to catch it; it passes out of both inflate
        // overloads unchanged.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

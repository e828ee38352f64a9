/*
 * Binds the activity_transaction layout: inflate creates the tree from
 * R.layout.activity_transaction and passes its root to bind, which finds eight required views by
 * ID in a fixed order. One of them, lyt_internet, is wrapped at once in an
 * InternetConnectionBinding instead of being stored as a view. The first lookup that returns null
 * stops the chain and throws a NullPointerException naming that ID. Otherwise the root, cast to
 * ConstraintLayout, and all the found views go to the private constructor.
 */
package com.fennoren.hav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennoren.hav.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding class of the respective activity xml layout.
 */
public final class ActivityTransactionBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LinearLayout llFilter;

    /**
     * Holds a nested binding for the included layout rather than the raw view, so that layout's
     * own views are reached through this object.
     */
    public final InternetConnectionBinding lytInternet;

    public final RecyclerView rcvTransaction;

    public final RelativeLayout relTransactionLoader;

    public final MaterialToolbar topBarTransaction;

    public final TextView txtTransactionAll;

    public final TextView txtTransactionCard;

    public final TextView txtTransactionCoin;

    /**
     * Called only from bind after every lookup has succeeded, so every field ends up non-null.
     */
    private ActivityTransactionBinding(ConstraintLayout rootView, LinearLayout llFilter, InternetConnectionBinding lytInternet, RecyclerView rcvTransaction, RelativeLayout relTransactionLoader, MaterialToolbar topBarTransaction, TextView txtTransactionAll, TextView txtTransactionCard, TextView txtTransactionCoin) {
        this.rootView = rootView;
        this.llFilter = llFilter;
        this.lytInternet = lytInternet;
        this.rcvTransaction = rcvTransaction;
        this.relTransactionLoader = relTransactionLoader;
        this.topBarTransaction = topBarTransaction;
        this.txtTransactionAll = txtTransactionAll;
        this.txtTransactionCard = txtTransactionCard;
        this.txtTransactionCoin = txtTransactionCoin;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTransactionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind casts;
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_transaction, parent, false);
        // With attachToParent true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    public static ActivityTransactionBinding bind(View rootView) {
        // Tracks the ID of the current lookup so the failure path after the ifs can name the first
        // view that was not found; no later lookup is tried after a null.
        int id;
        id = R.id.llFilter;
        LinearLayout llFilter = ViewBindings.findChildViewById(rootView, R.id.llFilter);
        if (llFilter != null) {
            id = R.id.lyt_internet;
            View lytInternet = ViewBindings.findChildViewById(rootView, R.id.lyt_internet);
            if (lytInternet != null) {
                // The nested bind runs as soon as the included view is found, before the later
                // lookups; the raw lytInternet view is not kept.
                InternetConnectionBinding binding_lytInternet = InternetConnectionBinding.bind(lytInternet);
                id = R.id.rcv_transaction;
                RecyclerView rcvTransaction = ViewBindings.findChildViewById(rootView, R.id.rcv_transaction);
                if (rcvTransaction != null) {
                    id = R.id.rel_transaction_loader;
                    RelativeLayout relTransactionLoader = ViewBindings.findChildViewById(rootView, R.id.rel_transaction_loader);
                    if (relTransactionLoader != null) {
                        id = R.id.top_bar_transaction;
                        MaterialToolbar topBarTransaction = ViewBindings.findChildViewById(rootView, R.id.top_bar_transaction);
                        if (topBarTransaction != null) {
                            id = R.id.txt_transaction_all;
                            TextView txtTransactionAll = ViewBindings.findChildViewById(rootView, R.id.txt_transaction_all);
                            if (txtTransactionAll != null) {
                                id = R.id.txt_transaction_card;
                                TextView txtTransactionCard = ViewBindings.findChildViewById(rootView, R.id.txt_transaction_card);
                                if (txtTransactionCard != null) {
                                    id = R.id.txt_transaction_coin;
                                    TextView txtTransactionCoin = ViewBindings.findChildViewById(rootView, R.id.txt_transaction_coin);
                                    // Reached only after all eight lookups pass; the root is cast
                                    // to ConstraintLayout here, so a ViewGroup root of another
                                    // type gets through every lookup and then fails at this cast
                                    // with ClassCastException.
                                    if (txtTransactionCoin != null)
                                        return new ActivityTransactionBinding((ConstraintLayout)rootView, llFilter, binding_lytInternet, rcvTransaction, relTransactionLoader, topBarTransaction, txtTransactionAll, txtTransactionCard, txtTransactionCoin);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if rcv_transaction is missing, id still holds R.id.rcv_transaction, and the
        // message ends with a resource name of the form package:id/rcv_transaction.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

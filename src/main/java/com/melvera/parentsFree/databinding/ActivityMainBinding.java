/*
 * Gives typed, direct references to the views of the activity_main layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind can also wrap a tree that was inflated elsewhere: it finds each child by id and
 * hands all of them to the private constructor at once. Nine of the lookups are required, and a
 * miss aborts with an exception naming that id. The other thirteen are stored as found, so they
 * may be null. A binding never changes after construction.
 */
package com.melvera.parentsFree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvera.parentsFree.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * One instance belongs to one inflated tree. Binding a second tree gives a separate instance, and
 * its fields point only into that tree.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @Nullable
    public final ConstraintLayout LayoutButton;

    @NonNull
    public final BannerAdView adView;

    @Nullable
    public final ConstraintLayout constraintLayout;

    @Nullable
    public final View dividerHalf1;

    @NonNull
    public final View dividerStart;

    @Nullable
    public final TextView id15Puzzle;

    @NonNull
    public final TextView idColorsSelect;

    @NonNull
    public final TextView idDigitsSelect;

    @NonNull
    public final TextView idExit;

    @Nullable
    public final ImageView idFigureSelect;

    /**
     * Typed as plain View, unlike the similarly named ImageView idFigureSelect above. Only View
     * methods are reachable without a cast.
     */
    @NonNull
    public final View idFiguresSelect;

    @NonNull
    public final TextView idLettersSelect;

    @Nullable
    public final ImageView idOptions;

    @Nullable
    public final CardView idOptionsView;

    @Nullable
    public final ImageView idPrivacy;

    @Nullable
    public final CardView idPrivacyView;

    @Nullable
    public final ImageView idRate;

    @Nullable
    public final CardView idRateView;

    @Nullable
    public final TextView idReverseSelect;

    @NonNull
    public final TextView idSpeedSelect;

    @NonNull
    public final TextView idWordSelect;

    @Nullable
    public final TextView tvLink2;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView,
            @Nullable ConstraintLayout LayoutButton, @NonNull BannerAdView adView,
            @Nullable ConstraintLayout constraintLayout, @Nullable View dividerHalf1,
            @NonNull View dividerStart, @Nullable TextView id15Puzzle,
            @NonNull TextView idColorsSelect, @NonNull TextView idDigitsSelect,
            @NonNull TextView idExit, @Nullable ImageView idFigureSelect,
            @NonNull View idFiguresSelect, @NonNull TextView idLettersSelect,
            @Nullable ImageView idOptions, @Nullable CardView idOptionsView,
            @Nullable ImageView idPrivacy, @Nullable CardView idPrivacyView, @Nullable ImageView idRate,
            @Nullable CardView idRateView, @Nullable TextView idReverseSelect,
            @NonNull TextView idSpeedSelect, @NonNull TextView idWordSelect,
            @Nullable TextView tvLink2) {
        this.rootView = rootView;
        this.LayoutButton = LayoutButton;
        this.adView = adView;
        this.constraintLayout = constraintLayout;
        this.dividerHalf1 = dividerHalf1;
        this.dividerStart = dividerStart;
        this.id15Puzzle = id15Puzzle;
        this.idColorsSelect = idColorsSelect;
        this.idDigitsSelect = idDigitsSelect;
        this.idExit = idExit;
        this.idFigureSelect = idFigureSelect;
        this.idFiguresSelect = idFiguresSelect;
        this.idLettersSelect = idLettersSelect;
        this.idOptions = idOptions;
        this.idOptionsView = idOptionsView;
        this.idPrivacy = idPrivacy;
        this.idPrivacyView = idPrivacyView;
        this.idRate = idRate;
        this.idRateView = idRateView;
        this.idReverseSelect = idReverseSelect;
        this.idSpeedSelect = idSpeedSelect;
        this.idWordSelect = idWordSelect;
        this.tvLink2 = tvLink2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // For bindings made by inflate, this is the freshly inflated view, never the parent passed
        // in.
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater has nothing to build layout params from, so the root's
        // own layout_ attributes are not applied until the caller attaches it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the inflated view itself rather
        // than the parent. A non-null parent still supplies layout params for that view, which is
        // then attached by hand below if requested.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // When attachToParent is true the caller must pass a non-null parent, since addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookup path is used whether the tree came from here or from elsewhere.
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // id holds the last required view looked up, so a missing one is named in the exception.
        int id;
        // Every failed required check breaks out of this labelled block to the throw below.
        // Reaching the return inside means all nine required views were found.
        missingId: {
            id = R.id.LayoutButton;
            // ViewBindings.findChildViewById searches the views below rootView and returns null on
            // no match. This optional result is kept as is.
            ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, id);

            id = R.id.adView;
            BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);

            id = R.id.divider_half1;
            View dividerHalf1 = ViewBindings.findChildViewById(rootView, id);

            id = R.id.divider_start;
            View dividerStart = ViewBindings.findChildViewById(rootView, id);
            if (dividerStart == null) {
                break missingId;
            }

            id = R.id.id_15_puzzle;
            TextView id15Puzzle = ViewBindings.findChildViewById(rootView, id);

            id = R.id.id_colors_select;
            TextView idColorsSelect = ViewBindings.findChildViewById(rootView, id);
            if (idColorsSelect == null) {
                break missingId;
            }

            id = R.id.id_digits_select;
            TextView idDigitsSelect = ViewBindings.findChildViewById(rootView, id);
            if (idDigitsSelect == null) {
                break missingId;
            }

            id = R.id.id_exit;
            TextView idExit = ViewBindings.findChildViewById(rootView, id);
            if (idExit == null) {
                break missingId;
            }

            id = R.id.id_figure_select;
            ImageView idFigureSelect = ViewBindings.findChildViewById(rootView, id);

            id = R.id.id_figures_select;
            View idFiguresSelect = ViewBindings.findChildViewById(rootView, id);
            if (idFiguresSelect == null) {
                break missingId;
            }

            id = R.id.id_letters_select;
            TextView idLettersSelect = ViewBindings.findChildViewById(rootView, id);
            if (idLettersSelect == null) {
                break missingId;
            }

            id = R.id.id_options;
            ImageView idOptions = ViewBindings.findChildViewById(rootView, id);

            id = R.id.idOptionsView;
            CardView idOptionsView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.id_privacy;
            ImageView idPrivacy = ViewBindings.findChildViewById(rootView, id);

            id = R.id.idPrivacyView;
            CardView idPrivacyView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.id_rate;
            ImageView idRate = ViewBindings.findChildViewById(rootView, id);

            id = R.id.idRateView;
            CardView idRateView = ViewBindings.findChildViewById(rootView, id);

            id = R.id.id_reverse_select;
            TextView idReverseSelect = ViewBindings.findChildViewById(rootView, id);

            id = R.id.id_speed_select;
            TextView idSpeedSelect = ViewBindings.findChildViewById(rootView, id);
            if (idSpeedSelect == null) {
                break missingId;
            }

            id = R.id.id_word_select;
            TextView idWordSelect = ViewBindings.findChildViewById(rootView, id);
            if (idWordSelect == null) {
                break missingId;
            }

            id = R.id.tv_link2;
            TextView tvLink2 = ViewBindings.findChildViewById(rootView, id);

            // The cast fails with ClassCastException if rootView is not a ConstraintLayout, even
            // when all children were found.
            return new ActivityMainBinding((ConstraintLayout) rootView, LayoutButton, adView,
                    constraintLayout, dividerHalf1, dividerStart, id15Puzzle, idColorsSelect,
                    idDigitsSelect, idExit, idFigureSelect, idFiguresSelect, idLettersSelect,
                    idOptions, idOptionsView, idPrivacy, idPrivacyView, idRate, idRateView,
                    idReverseSelect, idSpeedSelect, idWordSelect, tvLink2);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, if
        // the adView check broke out, id still equals R.id.adView and the message ends in
        // id/adView.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so callers that catch a different
        // exception type will not intercept it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed, direct references to the views of the activity_puzzle15 layout. Either inflate
 * overload builds the tree from that layout and passes its root to bind, which resolves twenty
 * views by id and gives them to the private constructor. Every lookup is required, and the first
 * miss stops binding with an exception naming that id. A binding that is returned therefore has no
 * null fields, and nothing in it changes after construction.
 */
package com.melvera.parentsFree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvera.parentsFree.R;
import com.yandex.mobile.ads.banner.BannerAdView;

/**
 * Like the options binding, this class has no optional views, so the layout must contain every
 * listed id.
 */
public final class ActivityPuzzle15Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields starting with a capital letter keep their ids' capitalisation unchanged, as with
     * R.id.Header.
     */
    @NonNull
    public final TextView Header;

    @NonNull
    public final ConstraintLayout LayoutButton;

    @NonNull
    public final ConstraintLayout LayoutTimer;

    @NonNull
    public final ConstraintLayout LayoutTopResult;

    @NonNull
    public final ConstraintLayout LayoutTops;

    @NonNull
    public final BannerAdView adView;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final View dividerHalf;

    @NonNull
    public final View dividerHalf1;

    @NonNull
    public final View dividerStart;

    @NonNull
    public final TextView headerYourResult;

    @NonNull
    public final TextView idBackReverse;

    @NonNull
    public final TextView idRedirectRules;

    @NonNull
    public final TextView idResult;

    @NonNull
    public final TextView idStartReverseGame;

    /**
     * str1 to str5 are five separate TextViews, looked up in order str_1 through str_5. No array
     * or loop ties them together, so each is reached through its own field.
     */
    @NonNull
    public final TextView str1;

    @NonNull
    public final TextView str2;

    @NonNull
    public final TextView str3;

    @NonNull
    public final TextView str4;

    @NonNull
    public final TextView str5;

    /**
     * The constructor is private and does no checks of its own. It relies on bind having rejected
     * every null.
     */
    private ActivityPuzzle15Binding(@NonNull ConstraintLayout rootView, @NonNull TextView Header,
            @NonNull ConstraintLayout LayoutButton, @NonNull ConstraintLayout LayoutTimer,
            @NonNull ConstraintLayout LayoutTopResult, @NonNull ConstraintLayout LayoutTops,
            @NonNull BannerAdView adView, @NonNull View dividerEnd, @NonNull View dividerHalf,
            @NonNull View dividerHalf1, @NonNull View dividerStart, @NonNull TextView headerYourResult,
            @NonNull TextView idBackReverse, @NonNull TextView idRedirectRules,
            @NonNull TextView idResult, @NonNull TextView idStartReverseGame, @NonNull TextView str1,
            @NonNull TextView str2, @NonNull TextView str3, @NonNull TextView str4,
            @NonNull TextView str5) {
        this.rootView = rootView;
        this.Header = Header;
        this.LayoutButton = LayoutButton;
        this.LayoutTimer = LayoutTimer;
        this.LayoutTopResult = LayoutTopResult;
        this.LayoutTops = LayoutTops;
        this.adView = adView;
        this.dividerEnd = dividerEnd;
        this.dividerHalf = dividerHalf;
        this.dividerHalf1 = dividerHalf1;
        this.dividerStart = dividerStart;
        this.headerYourResult = headerYourResult;
        this.idBackReverse = idBackReverse;
        this.idRedirectRules = idRedirectRules;
        this.idResult = idResult;
        this.idStartReverseGame = idStartReverseGame;
        this.str1 = str1;
        this.str2 = str2;
        this.str3 = str3;
        this.str4 = str4;
        this.str5 = str5;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind. After inflate, that is the inflated view rather than
        // its parent.
        return rootView;
    }

    @NonNull
    public static ActivityPuzzle15Binding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent leaves the root's layout_ attributes unresolved until the caller
        // attaches the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPuzzle15Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the inflated view, while a
        // given parent still shapes its layout params. Attaching is done by hand next.
        View root = inflater.inflate(R.layout.activity_puzzle15, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view is detected here, after any attaching has already happened.
        return bind(root);
    }

    @NonNull
    public static ActivityPuzzle15Binding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one is named in the exception.
        int id;
        // A failed check breaks out of this labelled block to the throw that follows. Only when
        // all twenty views are found does the return inside run.
        missingId: {
            id = R.id.Header;
            // ViewBindings.findChildViewById searches below rootView and gives null on no match.
            // Each check right after a lookup tests exactly that.
            TextView Header = ViewBindings.findChildViewById(rootView, id);
            if (Header == null) {
                break missingId;
            }

            id = R.id.LayoutButton;
            ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, id);
            if (LayoutButton == null) {
                break missingId;
            }

            id = R.id.LayoutTimer;
            ConstraintLayout LayoutTimer = ViewBindings.findChildViewById(rootView, id);
            if (LayoutTimer == null) {
                break missingId;
            }

            id = R.id.LayoutTopResult;
            ConstraintLayout LayoutTopResult = ViewBindings.findChildViewById(rootView, id);
            if (LayoutTopResult == null) {
                break missingId;
            }

            id = R.id.LayoutTops;
            ConstraintLayout LayoutTops = ViewBindings.findChildViewById(rootView, id);
            if (LayoutTops == null) {
                break missingId;
            }

            // Lookups stop at the first miss, so order decides what is reported. For example, if
            // adView and str_5 were both absent, only adView would be named.
            id = R.id.adView;
            BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.divider_end;
            View dividerEnd = ViewBindings.findChildViewById(rootView, id);
            if (dividerEnd == null) {
                break missingId;
            }

            id = R.id.divider_half;
            View dividerHalf = ViewBindings.findChildViewById(rootView, id);
            if (dividerHalf == null) {
                break missingId;
            }

            id = R.id.divider_half1;
            View dividerHalf1 = ViewBindings.findChildViewById(rootView, id);
            if (dividerHalf1 == null) {
                break missingId;
            }

            id = R.id.divider_start;
            View dividerStart = ViewBindings.findChildViewById(rootView, id);
            if (dividerStart == null) {
                break missingId;
            }

            id = R.id.headerYourResult;
            TextView headerYourResult = ViewBindings.findChildViewById(rootView, id);
            if (headerYourResult == null) {
                break missingId;
            }

            id = R.id.id_back_reverse;
            TextView idBackReverse = ViewBindings.findChildViewById(rootView, id);
            if (idBackReverse == null) {
                break missingId;
            }

            id = R.id.id_redirect_rules;
            TextView idRedirectRules = ViewBindings.findChildViewById(rootView, id);
            if (idRedirectRules == null) {
                break missingId;
            }

            id = R.id.id_result;
            TextView idResult = ViewBindings.findChildViewById(rootView, id);
            if (idResult == null) {
                break missingId;
            }

            id = R.id.id_start_reverse_game;
            TextView idStartReverseGame = ViewBindings.findChildViewById(rootView, id);
            if (idStartReverseGame == null) {
                break missingId;
            }

            id = R.id.str_1;
            // A gap in the str_ series fails the whole bind. The later entries are not looked up
            // once one is missing.
            TextView str1 = ViewBindings.findChildViewById(rootView, id);
            if (str1 == null) {
                break missingId;
            }

            id = R.id.str_2;
            TextView str2 = ViewBindings.findChildViewById(rootView, id);
            if (str2 == null) {
                break missingId;
            }

            id = R.id.str_3;
            TextView str3 = ViewBindings.findChildViewById(rootView, id);
            if (str3 == null) {
                break missingId;
            }

            id = R.id.str_4;
            TextView str4 = ViewBindings.findChildViewById(rootView, id);
            if (str4 == null) {
                break missingId;
            }

            id = R.id.str_5;
            TextView str5 = ViewBindings.findChildViewById(rootView, id);
            if (str5 == null) {
                break missingId;
            }

            // References are passed by position, so this list must match the constructor's
            // parameter order. Two swapped TextViews would still compile but point at the wrong
            // views.
            return new ActivityPuzzle15Binding((ConstraintLayout) rootView, Header, LayoutButton,
                    LayoutTimer, LayoutTopResult, LayoutTops, adView, dividerEnd, dividerHalf,
                    dividerHalf1, dividerStart, headerYourResult, idBackReverse, idRedirectRules,
                    idResult, idStartReverseGame, str1, str2, str3, str4, str5);
        }
        // Turns the numeric id left by the failed step into its package:type/name form. For
        // example, if str_3 were missing, the message would end in id/str_3.
        String missingId = rootView.getResources().getResourceName(id);
        // This is the only failure path, and it surfaces as a NullPointerException naming the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

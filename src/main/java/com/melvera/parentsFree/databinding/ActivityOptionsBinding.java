/*
 * Gives typed, direct references to the views of the activity_options layout. Either inflate
 * overload builds the tree from that layout and passes its root to bind, which resolves each view
 * by id and hands the results to the private constructor. All twenty-six lookups are required.
 * Each result is checked right after its lookup, and the first miss ends binding with an exception
 * naming that id. Because of this, every field of a returned binding is non-null. The binding
 * holds no other state and never changes after construction.
 */
package com.melvera.parentsFree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
 * Unlike the main-screen binding, this class has no optional views. A layout missing any one id
 * cannot be bound at all.
 */
public final class ActivityOptionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field shares its id name with fields in the other bindings, but each binding resolves
     * it only inside its own tree, so the references never cross screens.
     */
    @NonNull
    public final ConstraintLayout LayoutButton;

    @NonNull
    public final BannerAdView adView;

    @NonNull
    public final View dividerEnd;

    @NonNull
    public final View dividerStart;

    /**
     * Icons and their LinearLayout rows are looked up separately, so each must carry its own id in
     * the layout. Finding the row does not make the icon available.
     */
    @NonNull
    public final ImageView englishIcon;

    @NonNull
    public final LinearLayout englishLinear;

    @NonNull
    public final TextView idBackOptions;

    @NonNull
    public final ImageView idEffectsPict;

    @NonNull
    public final CardView idEffectsView;

    @NonNull
    public final TextView idEnglish;

    @NonNull
    public final TextView idItalian;

    @NonNull
    public final ImageView idMusicPict;

    @NonNull
    public final CardView idMusicView;

    @NonNull
    public final TextView idOptionEffectsText;

    @NonNull
    public final TextView idOptionHeader;

    @NonNull
    public final TextView idOptionMusicText;

    @NonNull
    public final TextView idRussian;

    /**
     * Both SeekBar fields are bound as they are in the layout. Their range and starting progress
     * come from there, since nothing here sets them.
     */
    @NonNull
    public final SeekBar idSliderEffects;

    @NonNull
    public final SeekBar idSliderMusic;

    @NonNull
    public final TextView idSpanish;

    @NonNull
    public final ImageView italianIcon;

    @NonNull
    public final LinearLayout italianLinear;

    @NonNull
    public final ImageView russianIcon;

    @NonNull
    public final LinearLayout russianLinear;

    @NonNull
    public final ImageView spanishIcon;

    @NonNull
    public final LinearLayout spanishLinear;

    /**
     * The constructor is private and only stores references. All validation happens in bind before
     * this runs.
     */
    private ActivityOptionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout LayoutButton, @NonNull BannerAdView adView,
            @NonNull View dividerEnd, @NonNull View dividerStart, @NonNull ImageView englishIcon,
            @NonNull LinearLayout englishLinear, @NonNull TextView idBackOptions,
            @NonNull ImageView idEffectsPict, @NonNull CardView idEffectsView,
            @NonNull TextView idEnglish, @NonNull TextView idItalian,
            @NonNull ImageView idMusicPict, @NonNull CardView idMusicView,
            @NonNull TextView idOptionEffectsText, @NonNull TextView idOptionHeader,
            @NonNull TextView idOptionMusicText, @NonNull TextView idRussian,
            @NonNull SeekBar idSliderEffects, @NonNull SeekBar idSliderMusic,
            @NonNull TextView idSpanish, @NonNull ImageView italianIcon,
            @NonNull LinearLayout italianLinear, @NonNull ImageView russianIcon,
            @NonNull LinearLayout russianLinear, @NonNull ImageView spanishIcon,
            @NonNull LinearLayout spanishLinear) {
        this.rootView = rootView;
        this.LayoutButton = LayoutButton;
        this.adView = adView;
        this.dividerEnd = dividerEnd;
        this.dividerStart = dividerStart;
        this.englishIcon = englishIcon;
        this.englishLinear = englishLinear;
        this.idBackOptions = idBackOptions;
        this.idEffectsPict = idEffectsPict;
        this.idEffectsView = idEffectsView;
        this.idEnglish = idEnglish;
        this.idItalian = idItalian;
        this.idMusicPict = idMusicPict;
        this.idMusicView = idMusicView;
        this.idOptionEffectsText = idOptionEffectsText;
        this.idOptionHeader = idOptionHeader;
        this.idOptionMusicText = idOptionMusicText;
        this.idRussian = idRussian;
        this.idSliderEffects = idSliderEffects;
        this.idSliderMusic = idSliderMusic;
        this.idSpanish = idSpanish;
        this.italianIcon = italianIcon;
        this.italianLinear = italianLinear;
        this.russianIcon = russianIcon;
        this.russianLinear = russianLinear;
        this.spanishIcon = spanishIcon;
        this.spanishLinear = spanishLinear;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root given to bind. After inflate, that is the inflated view, not any
        // parent.
        return rootView;
    }

    @NonNull
    public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes have nothing to resolve against until the
        // caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOptionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the call returns the inflated view. The
        // parent, if given, still provides layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_options, parent, false);
        // A true flag with a null parent cannot work, because addView is called on parent without
        // a check. Callers asking to attach must supply one.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so any missing view is reported only after the root is
        // already in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOptionsBinding bind(@NonNull View rootView) {
        // id holds the last view looked up, so a missing one is named in the exception.
        int id;
        // Any failed check breaks out of this labelled block to the throw after it. The return
        // inside runs only when all twenty-six views were found.
        missingId: {
            id = R.id.LayoutButton;
            // ViewBindings.findChildViewById searches the views below rootView and yields null on
            // no match, and that null is what each following check tests.
            ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order and stop at the first miss, so only one id is ever
            // reported. For example, if both english_icon and spanish_linear were absent, the
            // message names english_icon.
            if (LayoutButton == null) {
                break missingId;
            }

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

            id = R.id.divider_start;
            View dividerStart = ViewBindings.findChildViewById(rootView, id);
            if (dividerStart == null) {
                break missingId;
            }

            id = R.id.english_icon;
            ImageView englishIcon = ViewBindings.findChildViewById(rootView, id);
            if (englishIcon == null) {
                break missingId;
            }

            id = R.id.english_linear;
            LinearLayout englishLinear = ViewBindings.findChildViewById(rootView, id);
            if (englishLinear == null) {
                break missingId;
            }

            id = R.id.id_back_options;
            TextView idBackOptions = ViewBindings.findChildViewById(rootView, id);
            if (idBackOptions == null) {
                break missingId;
            }

            id = R.id.id_effects_pict;
            ImageView idEffectsPict = ViewBindings.findChildViewById(rootView, id);
            if (idEffectsPict == null) {
                break missingId;
            }

            id = R.id.id_effects_view;
            CardView idEffectsView = ViewBindings.findChildViewById(rootView, id);
            if (idEffectsView == null) {
                break missingId;
            }

            // Resource ids such as id_English keep their mixed case, while the field names are
            // camel-cased from them, so search the layout by the id text, not the field name.
            id = R.id.id_English;
            TextView idEnglish = ViewBindings.findChildViewById(rootView, id);
            if (idEnglish == null) {
                break missingId;
            }

            id = R.id.id_Italian;
            TextView idItalian = ViewBindings.findChildViewById(rootView, id);
            if (idItalian == null) {
                break missingId;
            }

            id = R.id.id_music_pict;
            ImageView idMusicPict = ViewBindings.findChildViewById(rootView, id);
            if (idMusicPict == null) {
                break missingId;
            }

            id = R.id.id_music_view;
            CardView idMusicView = ViewBindings.findChildViewById(rootView, id);
            if (idMusicView == null) {
                break missingId;
            }

            id = R.id.id_option_effects_text;
            TextView idOptionEffectsText = ViewBindings.findChildViewById(rootView, id);
            if (idOptionEffectsText == null) {
                break missingId;
            }

            id = R.id.id_option_header;
            TextView idOptionHeader = ViewBindings.findChildViewById(rootView, id);
            if (idOptionHeader == null) {
                break missingId;
            }

            id = R.id.id_option_music_text;
            TextView idOptionMusicText = ViewBindings.findChildViewById(rootView, id);
            if (idOptionMusicText == null) {
                break missingId;
            }

            id = R.id.id_Russian;
            TextView idRussian = ViewBindings.findChildViewById(rootView, id);
            if (idRussian == null) {
                break missingId;
            }

            // A missing slider fails the whole bind just like a missing text or icon. No view here
            // is treated as less important.
            id = R.id.id_slider_effects;
            SeekBar idSliderEffects = ViewBindings.findChildViewById(rootView, id);
            if (idSliderEffects == null) {
                break missingId;
            }

            id = R.id.id_slider_music;
            SeekBar idSliderMusic = ViewBindings.findChildViewById(rootView, id);
            if (idSliderMusic == null) {
                break missingId;
            }

            id = R.id.id_Spanish;
            TextView idSpanish = ViewBindings.findChildViewById(rootView, id);
            if (idSpanish == null) {
                break missingId;
            }

            id = R.id.italian_icon;
            ImageView italianIcon = ViewBindings.findChildViewById(rootView, id);
            if (italianIcon == null) {
                break missingId;
            }

            id = R.id.italian_linear;
            LinearLayout italianLinear = ViewBindings.findChildViewById(rootView, id);
            if (italianLinear == null) {
                break missingId;
            }

            id = R.id.russian_icon;
            ImageView russianIcon = ViewBindings.findChildViewById(rootView, id);
            if (russianIcon == null) {
                break missingId;
            }

            id = R.id.russian_linear;
            LinearLayout russianLinear = ViewBindings.findChildViewById(rootView, id);
            if (russianLinear == null) {
                break missingId;
            }

            id = R.id.spanish_icon;
            ImageView spanishIcon = ViewBindings.findChildViewById(rootView, id);
            if (spanishIcon == null) {
                break missingId;
            }

            id = R.id.spanish_linear;
            LinearLayout spanishLinear = ViewBindings.findChildViewById(rootView, id);
            if (spanishLinear == null) {
                break missingId;
            }

            // All references are passed positionally, so the argument order must stay in step with
            // the constructor's parameter order. Swapping two same-typed arguments would compile
            // but bind the wrong views.
            return new ActivityOptionsBinding((ConstraintLayout) rootView, LayoutButton, adView,
                    dividerEnd, dividerStart, englishIcon, englishLinear, idBackOptions,
                    idEffectsPict, idEffectsView, idEnglish, idItalian, idMusicPict, idMusicView,
                    idOptionEffectsText, idOptionHeader, idOptionMusicText, idRussian,
                    idSliderEffects, idSliderMusic, idSpanish, italianIcon, italianLinear,
                    russianIcon, russianLinear, spanishIcon, spanishLinear);
        }
        // Resolves the stored id to its package:type/name form. For example, a missing
        // id_slider_music produces a message ending in id/id_slider_music.
        String missingId = rootView.getResources().getResourceName(id);
        // This is the only failure path. Callers see a NullPointerException whose message names
        // the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

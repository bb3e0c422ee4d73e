/*
 * Binds the views of the activity_choice_letters layout to final fields, so a caller gets typed
 * references from one inflate or bind call. Both inflate methods inflate the layout and hand the
 * root to bind. bind looks up all seven child views by id, and every lookup must succeed. If one
 * fails, bind throws instead of returning a partly filled instance.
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

public final class ActivityChoiceLettersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout LayoutButton;

  @NonNull
  public final BannerAdView adView;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView idEnglish;

  @NonNull
  public final TextView idItalian;

  @NonNull
  public final TextView idSpanish;

  @NonNull
  public final TextView idWordBack;

  /**
   * Reached only from bind, after all seven views have been found.
   */
  private ActivityChoiceLettersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout LayoutButton, @NonNull BannerAdView adView,
      @NonNull View dividerStart, @NonNull TextView idEnglish, @NonNull TextView idItalian,
      @NonNull TextView idSpanish, @NonNull TextView idWordBack) {
    this.rootView = rootView;
    this.LayoutButton = LayoutButton;
    this.adView = adView;
    this.dividerStart = dividerStart;
    this.idEnglish = idEnglish;
    this.idItalian = idItalian;
    this.idSpanish = idSpanish;
    this.idWordBack = idWordBack;
  }

  /**
   * Returns the root passed to bind, cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach the root, so the caller must place it.
   */
  @NonNull
  public static ActivityChoiceLettersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceLettersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_choice_letters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the lookups in field order and stops at the first absent view; for example, with
   * idItalian and idWordBack both absent, the exception names idItalian's id.
   */
  @NonNull
  public static ActivityChoiceLettersBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.LayoutButton;
      ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (LayoutButton == null) {
        break missingId;
      }

      id = R.id.adView;
      BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.divider_start;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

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

      id = R.id.id_Spanish;
      TextView idSpanish = ViewBindings.findChildViewById(rootView, id);
      if (idSpanish == null) {
        break missingId;
      }

      id = R.id.id_word_back;
      TextView idWordBack = ViewBindings.findChildViewById(rootView, id);
      if (idWordBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
      // child view was found.
      return new ActivityChoiceLettersBinding((ConstraintLayout) rootView, LayoutButton, adView,
          dividerStart, idEnglish, idItalian, idSpanish, idWordBack);
    }
    // id holds the id of the lookup that failed, because each step assigns id before looking the
    // view up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_word layout, whose views include a banner ad, several text views and
 * dividers, to typed fields. Unlike the other bindings in this package, three of its views are
 * optional: bind looks them up without a null check, so their fields may be null. The other views
 * are required, and a missing one makes bind throw with that id's name. Callers must check
 * LayoutButton, dividerHalf and idDividerVertical for null before use.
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

public final class ActivityWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no view with R.id.LayoutButton.
   */
  @Nullable
  public final ConstraintLayout LayoutButton;

  @NonNull
  public final BannerAdView adView;

  @Nullable
  public final View dividerHalf;

  @NonNull
  public final View dividerStart;

  @Nullable
  public final View idDividerVertical;

  @NonNull
  public final TextView idShowText;

  @NonNull
  public final TextView idStartGame;

  @NonNull
  public final TextView idWordBack;

  /**
   * The nullable parameters match the three lookups in bind that skip the null check.
   */
  private ActivityWordBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout LayoutButton, @NonNull BannerAdView adView,
      @Nullable View dividerHalf, @NonNull View dividerStart, @Nullable View idDividerVertical,
      @NonNull TextView idShowText, @NonNull TextView idStartGame, @NonNull TextView idWordBack) {
    this.rootView = rootView;
    this.LayoutButton = LayoutButton;
    this.adView = adView;
    this.dividerHalf = dividerHalf;
    this.dividerStart = dividerStart;
    this.idDividerVertical = idDividerVertical;
    this.idShowText = idShowText;
    this.idStartGame = idStartGame;
    this.idWordBack = idWordBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Optional in some layout variants, so no null check.
      ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, R.id.LayoutButton);

      id = R.id.adView;
      BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Same optional pattern as LayoutButton: a null result is stored as it is and does not stop
      // binding.
      View dividerHalf = ViewBindings.findChildViewById(rootView, R.id.divider_half);

      // Required lookups run in order, so if both divider_start and id_showText are missing, the
      // exception names divider_start.
      id = R.id.divider_start;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      View idDividerVertical = ViewBindings.findChildViewById(rootView, R.id.id_divider_vertical);

      id = R.id.id_showText;
      TextView idShowText = ViewBindings.findChildViewById(rootView, id);
      if (idShowText == null) {
        break missingId;
      }

      id = R.id.id_start_game;
      TextView idStartGame = ViewBindings.findChildViewById(rootView, id);
      if (idStartGame == null) {
        break missingId;
      }

      id = R.id.id_word_back;
      TextView idWordBack = ViewBindings.findChildViewById(rootView, id);
      if (idWordBack == null) {
        break missingId;
      }

      // Optional fields may reach the constructor as null; required ones are non-null, because any
      // null would have broken out of the block above.
      return new ActivityWordBinding((ConstraintLayout) rootView, LayoutButton, adView, dividerHalf,
          dividerStart, idDividerVertical, idShowText, idStartGame, idWordBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

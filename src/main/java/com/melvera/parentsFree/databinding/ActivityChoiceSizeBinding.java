/*
 * Binds the views of the activity_choice_size layout to final fields for typed access. The two
 * inflate methods inflate the layout and pass the root to bind, which can also be called on its
 * own. bind requires the banner ad view, dividerStart, the back TextView and the three size
 * TextViews. It accepts LayoutButton and idHeaderSize being absent and stores null for them. An
 * absent required view makes bind throw, so callers receive either a usable binding or an
 * exception.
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

public final class ActivityChoiceSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * May be null, like idHeaderSize, because bind does not check these two lookups; test before
   * use.
   */
  @Nullable
  public final ConstraintLayout LayoutButton;

  @NonNull
  public final BannerAdView adView;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final TextView idBackChoiseBack;

  /**
   * idButton4x4, idButton5x6 and idButton8x9 are all required, so callers can use them without
   * null checks.
   */
  @NonNull
  public final TextView idButton4x4;

  @NonNull
  public final TextView idButton5x6;

  @NonNull
  public final TextView idButton8x9;

  @Nullable
  public final TextView idHeaderSize;

  /**
   * Called only from bind, once every required view has been found.
   */
  private ActivityChoiceSizeBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout LayoutButton, @NonNull BannerAdView adView,
      @NonNull View dividerStart, @NonNull TextView idBackChoiseBack, @NonNull TextView idButton4x4,
      @NonNull TextView idButton5x6, @NonNull TextView idButton8x9, @Nullable TextView idHeaderSize) {
    this.rootView = rootView;
    this.LayoutButton = LayoutButton;
    this.adView = adView;
    this.dividerStart = dividerStart;
    this.idBackChoiseBack = idBackChoiseBack;
    this.idButton4x4 = idButton4x4;
    this.idButton5x6 = idButton5x6;
    this.idButton8x9 = idButton8x9;
    this.idHeaderSize = idHeaderSize;
  }

  /**
   * Returns the root given to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout params; the caller must attach it.
   */
  @NonNull
  public static ActivityChoiceSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; with attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_choice_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Required lookups are checked in field order, and the first absent one ends the method with a
   * NullPointerException naming its id.
   */
  @NonNull
  public static ActivityChoiceSizeBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a null check; a missing required view
    // breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.LayoutButton;
      // id is assigned here only to be overwritten by the adView lookup, so an absent LayoutButton
      // never shows up in an error.
      ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.id_back_choise_back;
      TextView idBackChoiseBack = ViewBindings.findChildViewById(rootView, id);
      if (idBackChoiseBack == null) {
        break missingId;
      }

      id = R.id.id_button4x4;
      TextView idButton4x4 = ViewBindings.findChildViewById(rootView, id);
      if (idButton4x4 == null) {
        break missingId;
      }

      id = R.id.id_button5x6;
      TextView idButton5x6 = ViewBindings.findChildViewById(rootView, id);
      if (idButton5x6 == null) {
        break missingId;
      }

      id = R.id.id_button8x9;
      TextView idButton8x9 = ViewBindings.findChildViewById(rootView, id);
      if (idButton8x9 == null) {
        break missingId;
      }

      // idHeaderSize is looked up after all required checks and is not checked itself, so its
      // absence cannot change which id an error reports.
      id = R.id.id_header_size;
      TextView idHeaderSize = ViewBindings.findChildViewById(rootView, id);

      return new ActivityChoiceSizeBinding((ConstraintLayout) rootView, LayoutButton, adView,
          dividerStart, idBackChoiseBack, idButton4x4, idButton5x6, idButton8x9, idHeaderSize);
    }
    // id holds the id of the required view whose lookup returned null, expanded here to its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

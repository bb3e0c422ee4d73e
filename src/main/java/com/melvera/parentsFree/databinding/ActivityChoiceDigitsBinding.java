/*
 * Holds typed references to the views of the activity_choice_digits layout, so a caller can reach
 * each view without its own lookups. Callers either use one of the two inflate methods, which both
 * end in bind, or call bind on a root that is already inflated. bind looks up each view by id
 * under the root. It passes over absent optional views and throws at the first absent required
 * one, so a returned instance has every @NonNull field set. All fields are final and are set once,
 * in the private constructor, which only bind calls.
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

public final class ActivityChoiceDigitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind stores the lookup result for this id without checking it; code using
   * LayoutButton, constraintLayout or dividerHalf1 must test for null first.
   */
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

  /**
   * Every TextView from here through idBack is required: bind throws before construction if any of
   * these twelve lookups returns null.
   */
  @NonNull
  public final TextView id0x9;

  @NonNull
  public final TextView id0x99;

  @NonNull
  public final TextView id10x19;

  @NonNull
  public final TextView id20x29;

  @NonNull
  public final TextView id30x39;

  @NonNull
  public final TextView id40x49;

  @NonNull
  public final TextView id50x59;

  @NonNull
  public final TextView id60x69;

  @NonNull
  public final TextView id70x79;

  @NonNull
  public final TextView id80x89;

  @NonNull
  public final TextView id90x99;

  @NonNull
  public final TextView idBack;

  private ActivityChoiceDigitsBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout LayoutButton, @NonNull BannerAdView adView,
      @Nullable ConstraintLayout constraintLayout, @Nullable View dividerHalf1,
      @NonNull View dividerStart, @NonNull TextView id0x9, @NonNull TextView id0x99,
      @NonNull TextView id10x19, @NonNull TextView id20x29, @NonNull TextView id30x39,
      @NonNull TextView id40x49, @NonNull TextView id50x59, @NonNull TextView id60x69,
      @NonNull TextView id70x79, @NonNull TextView id80x89, @NonNull TextView id90x99,
      @NonNull TextView idBack) {
    this.rootView = rootView;
    this.LayoutButton = LayoutButton;
    this.adView = adView;
    this.constraintLayout = constraintLayout;
    this.dividerHalf1 = dividerHalf1;
    this.dividerStart = dividerStart;
    this.id0x9 = id0x9;
    this.id0x99 = id0x99;
    this.id10x19 = id10x19;
    this.id20x29 = id20x29;
    this.id30x39 = id30x39;
    this.id40x49 = id40x49;
    this.id50x59 = id50x59;
    this.id60x69 = id60x69;
    this.id70x79 = id70x79;
    this.id80x89 = id80x89;
    this.id90x99 = id90x99;
    this.idBack = idBack;
  }

  /**
   * Returns the same root that bind received, already cast to ConstraintLayout there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is left unattached; the
   * caller must attach it.
   */
  @NonNull
  public static ActivityChoiceDigitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceDigitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // leaves attaching to the next step; with attachToParent true, a null parent makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_choice_digits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: an absent required view ends in a NullPointerException, and a root that is
   * not a ConstraintLayout fails the cast at construction with a ClassCastException.
   */
  @NonNull
  public static ActivityChoiceDigitsBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a null check; a missing required view
    // breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set here and for the other optional views only as a stepping value; the next
      // required lookup overwrites it, so an optional view's id never reaches the error message.
      id = R.id.LayoutButton;
      ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.adView;
      BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      // Required views are checked in this order, so the first absent one is the one reported: if
      // both adView and idBack are absent, the message names adView.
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

      id = R.id.id_0x9;
      TextView id0x9 = ViewBindings.findChildViewById(rootView, id);
      if (id0x9 == null) {
        break missingId;
      }

      id = R.id.id_0x99;
      TextView id0x99 = ViewBindings.findChildViewById(rootView, id);
      if (id0x99 == null) {
        break missingId;
      }

      id = R.id.id_10x19;
      TextView id10x19 = ViewBindings.findChildViewById(rootView, id);
      if (id10x19 == null) {
        break missingId;
      }

      id = R.id.id_20x29;
      TextView id20x29 = ViewBindings.findChildViewById(rootView, id);
      if (id20x29 == null) {
        break missingId;
      }

      id = R.id.id_30x39;
      TextView id30x39 = ViewBindings.findChildViewById(rootView, id);
      if (id30x39 == null) {
        break missingId;
      }

      id = R.id.id_40x49;
      TextView id40x49 = ViewBindings.findChildViewById(rootView, id);
      if (id40x49 == null) {
        break missingId;
      }

      id = R.id.id_50x59;
      TextView id50x59 = ViewBindings.findChildViewById(rootView, id);
      if (id50x59 == null) {
        break missingId;
      }

      id = R.id.id_60x69;
      TextView id60x69 = ViewBindings.findChildViewById(rootView, id);
      if (id60x69 == null) {
        break missingId;
      }

      id = R.id.id_70x79;
      TextView id70x79 = ViewBindings.findChildViewById(rootView, id);
      if (id70x79 == null) {
        break missingId;
      }

      id = R.id.id_80x89;
      TextView id80x89 = ViewBindings.findChildViewById(rootView, id);
      if (id80x89 == null) {
        break missingId;
      }

      id = R.id.id_90x99;
      TextView id90x99 = ViewBindings.findChildViewById(rootView, id);
      if (id90x99 == null) {
        break missingId;
      }

      id = R.id.id_back;
      TextView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      return new ActivityChoiceDigitsBinding((ConstraintLayout) rootView, LayoutButton, adView,
          constraintLayout, dividerHalf1, dividerStart, id0x9, id0x99, id10x19, id20x29, id30x39,
          id40x49, id50x59, id60x69, id70x79, id80x89, id90x99, idBack);
    }
    // id still holds the value assigned just before the break, which is the absent view's id;
    // getResourceName expands it to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_game layout to final fields so a caller has typed access to
 * them. Inflation through either inflate method ends in bind, which can also bind a root inflated
 * elsewhere. Only three views are required: adView, dividerStart and idBackOptions. The other
 * sixteen lookups are stored as they come back, so those fields may be null. bind throws at the
 * first absent required view, so a returned instance always has those three set.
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

public final class ActivityGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of the sixteen nullable fields; bind stores each of them without checking, so every use
   * needs its own null test.
   */
  @Nullable
  public final TextView Header;

  @Nullable
  public final ConstraintLayout LayoutButton;

  @Nullable
  public final ConstraintLayout LayoutTimer;

  @Nullable
  public final ConstraintLayout LayoutTopResult;

  @Nullable
  public final ConstraintLayout LayoutTops;

  @NonNull
  public final BannerAdView adView;

  @Nullable
  public final View dividerEnd;

  @Nullable
  public final View dividerHalf;

  @Nullable
  public final View dividerHalf1;

  @NonNull
  public final View dividerStart;

  @Nullable
  public final TextView headerTimer;

  @NonNull
  public final TextView idBackOptions;

  @Nullable
  public final TextView idStartButton;

  /**
   * str1 through str5 are checked separately, so any of them can be null while the others are
   * present; a loop over them must test each one.
   */
  @Nullable
  public final TextView str1;

  @Nullable
  public final TextView str2;

  @Nullable
  public final TextView str3;

  @Nullable
  public final TextView str4;

  @Nullable
  public final TextView str5;

  @Nullable
  public final TextView timer;

  /**
   * Called only from bind, after the three required views have passed their null checks.
   */
  private ActivityGameBinding(@NonNull ConstraintLayout rootView, @Nullable TextView Header,
      @Nullable ConstraintLayout LayoutButton, @Nullable ConstraintLayout LayoutTimer,
      @Nullable ConstraintLayout LayoutTopResult, @Nullable ConstraintLayout LayoutTops,
      @NonNull BannerAdView adView, @Nullable View dividerEnd, @Nullable View dividerHalf,
      @Nullable View dividerHalf1, @NonNull View dividerStart, @Nullable TextView headerTimer,
      @NonNull TextView idBackOptions, @Nullable TextView idStartButton, @Nullable TextView str1,
      @Nullable TextView str2, @Nullable TextView str3, @Nullable TextView str4,
      @Nullable TextView str5, @Nullable TextView timer) {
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
    this.headerTimer = headerTimer;
    this.idBackOptions = idBackOptions;
    this.idStartButton = idStartButton;
    this.str1 = str1;
    this.str2 = str2;
    this.str3 = str3;
    this.str4 = str4;
    this.str5 = str5;
    this.timer = timer;
  }

  /**
   * Returns the root passed to bind, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached; the caller must attach it.
   */
  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can end in a NullPointerException for an absent required view, or a ClassCastException if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityGameBinding bind(@NonNull View rootView) {
    // Optional views are looked up without a null check; a missing required view
    // breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set for each optional lookup too, but the next required lookup overwrites it; for
      // example, an absent Header leaves id pointing at Header only until the adView step
      // reassigns it.
      id = R.id.Header;
      TextView Header = ViewBindings.findChildViewById(rootView, id);

      id = R.id.LayoutButton;
      ConstraintLayout LayoutButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.LayoutTimer;
      ConstraintLayout LayoutTimer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.LayoutTopResult;
      ConstraintLayout LayoutTopResult = ViewBindings.findChildViewById(rootView, id);

      id = R.id.LayoutTops;
      ConstraintLayout LayoutTops = ViewBindings.findChildViewById(rootView, id);

      // Of the three required checks, this one comes first, so if adView and idBackOptions are
      // both absent, the message names adView.
      id = R.id.adView;
      BannerAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.divider_end;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);

      id = R.id.divider_half;
      View dividerHalf = ViewBindings.findChildViewById(rootView, id);

      id = R.id.divider_half1;
      View dividerHalf1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.divider_start;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      id = R.id.headerTimer;
      TextView headerTimer = ViewBindings.findChildViewById(rootView, id);

      // The last required check; after this point, nothing in the block can break out.
      id = R.id.id_back_options;
      TextView idBackOptions = ViewBindings.findChildViewById(rootView, id);
      if (idBackOptions == null) {
        break missingId;
      }

      id = R.id.id_start_button;
      TextView idStartButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.str_1;
      TextView str1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.str_2;
      TextView str2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.str_3;
      TextView str3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.str_4;
      TextView str4 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.str_5;
      TextView str5 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);

      // Every lookup after idBackOptions is optional, so reaching this line only depends on the
      // three checks above.
      return new ActivityGameBinding((ConstraintLayout) rootView, Header, LayoutButton, LayoutTimer,
          LayoutTopResult, LayoutTops, adView, dividerEnd, dividerHalf, dividerHalf1, dividerStart,
          headerTimer, idBackOptions, idStartButton, str1, str2, str3, str4, str5, timer);
    }
    // id is the id of the required lookup that just returned null; getResourceName turns it into
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

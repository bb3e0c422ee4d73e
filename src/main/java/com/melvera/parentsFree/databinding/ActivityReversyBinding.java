/*
 * Holds direct references to the views of the activity_reversy layout, so callers reach them as
 * typed fields instead of looking them up by id. Control enters through inflate, which turns the
 * layout resource into a view tree and passes its root to bind, or goes straight to bind when a
 * tree already exists. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup found a view. Otherwise it throws, naming the first id that
 * was absent. All fields are final, so one binding describes one view tree for its whole life.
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
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * type.
 */
public final class ActivityReversyBinding implements ViewBinding {
  /**
   * The root of the inflated layout; it is private and exposed only through getRoot, which narrows
   * the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the layout ids, with snake_case ids turned into camelCase: R.id.divider_end
   * becomes dividerEnd and R.id.str_1 becomes str1, while ids already in camelCase, such as
   * Header, keep their spelling.
   */
  @NonNull
  public final TextView Header;

  @NonNull
  public final ConstraintLayout LayoutBlackWhiteHeader;

  @NonNull
  public final ConstraintLayout LayoutBlackWhiteResult;

  @NonNull
  public final ConstraintLayout LayoutButton;

  @NonNull
  public final ConstraintLayout LayoutTimer;

  @NonNull
  public final ConstraintLayout LayoutTopResult;

  @NonNull
  public final ConstraintLayout LayoutTops;

  /**
   * A banner ad view from the Yandex Mobile Ads library; bind requires it like every other child,
   * so a layout without it fails to bind.
   */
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
  public final TextView idBlackResult;

  @NonNull
  public final TextView idBlackText;

  @NonNull
  public final TextView idRedirectRules;

  @NonNull
  public final TextView idSlashResult;

  @NonNull
  public final TextView idSlashText;

  @NonNull
  public final TextView idStartReverseGame;

  @NonNull
  public final TextView idWhiteResult;

  @NonNull
  public final TextView idWhiteText;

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
   * Private, so the only way to get an instance is through bind, which ensures that none of these
   * arguments is null.
   */
  private ActivityReversyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Header,
      @NonNull ConstraintLayout LayoutBlackWhiteHeader,
      @NonNull ConstraintLayout LayoutBlackWhiteResult, @NonNull ConstraintLayout LayoutButton,
      @NonNull ConstraintLayout LayoutTimer, @NonNull ConstraintLayout LayoutTopResult,
      @NonNull ConstraintLayout LayoutTops, @NonNull BannerAdView adView,
      @NonNull View dividerEnd, @NonNull View dividerHalf, @NonNull View dividerHalf1,
      @NonNull View dividerStart, @NonNull TextView headerYourResult,
      @NonNull TextView idBackReverse, @NonNull TextView idBlackResult,
      @NonNull TextView idBlackText, @NonNull TextView idRedirectRules,
      @NonNull TextView idSlashResult, @NonNull TextView idSlashText,
      @NonNull TextView idStartReverseGame, @NonNull TextView idWhiteResult,
      @NonNull TextView idWhiteText, @NonNull TextView str1, @NonNull TextView str2,
      @NonNull TextView str3, @NonNull TextView str4, @NonNull TextView str5) {
    this.rootView = rootView;
    this.Header = Header;
    this.LayoutBlackWhiteHeader = LayoutBlackWhiteHeader;
    this.LayoutBlackWhiteResult = LayoutBlackWhiteResult;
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
    this.idBlackResult = idBlackResult;
    this.idBlackText = idBlackText;
    this.idRedirectRules = idRedirectRules;
    this.idSlashResult = idSlashResult;
    this.idSlashText = idSlashText;
    this.idStartReverseGame = idStartReverseGame;
    this.idWhiteResult = idWhiteResult;
    this.idWhiteText = idWhiteText;
    this.str1 = str1;
    this.str2 = str2;
    this.str3 = str3;
    this.str4 = str4;
    this.str5 = str5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root has no parent to take layout parameters
   * from and is attached nowhere.
   */
  @NonNull
  public static ActivityReversyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Pass attachToParent as true only with a non-null parent, because the parent is then
   * dereferenced to add the root.
   */
  @NonNull
  public static ActivityReversyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, and the inflater returns the layout root rather than the
    // parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.activity_reversy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from activity_reversy, for example one inflated elsewhere; the
   * cast at the end means rootView must itself be a ConstraintLayout, or a ClassCastException
   * follows.
   */
  @NonNull
  public static ActivityReversyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below with break,
    // leaving id set to the id that was not found.
    missingId: {
      // id is assigned before each lookup so that, if this lookup returns null, the error path
      // reports exactly this id.
      id = R.id.Header;
      // findChildViewById returns null when nothing in the tree carries the id. Its generic return
      // type means the result is cast to TextView on assignment, so a view with this id but of
      // another class throws ClassCastException here.
      TextView Header = ViewBindings.findChildViewById(rootView, id);
      if (Header == null) {
        break missingId;
      }

      id = R.id.LayoutBlackWhiteHeader;
      ConstraintLayout LayoutBlackWhiteHeader = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBlackWhiteHeader == null) {
        break missingId;
      }

      id = R.id.LayoutBlackWhiteResult;
      ConstraintLayout LayoutBlackWhiteResult = ViewBindings.findChildViewById(rootView, id);
      if (LayoutBlackWhiteResult == null) {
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

      // If several views are missing, the lookups run in this fixed order and the first null stops
      // the block, so only the earliest missing id is reported; with both adView and str_5 absent,
      // the message names adView.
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

      id = R.id.id_black_result;
      TextView idBlackResult = ViewBindings.findChildViewById(rootView, id);
      if (idBlackResult == null) {
        break missingId;
      }

      id = R.id.id_black_text;
      TextView idBlackText = ViewBindings.findChildViewById(rootView, id);
      if (idBlackText == null) {
        break missingId;
      }

      id = R.id.id_redirect_rules;
      TextView idRedirectRules = ViewBindings.findChildViewById(rootView, id);
      if (idRedirectRules == null) {
        break missingId;
      }

      id = R.id.id_slash_result;
      TextView idSlashResult = ViewBindings.findChildViewById(rootView, id);
      if (idSlashResult == null) {
        break missingId;
      }

      id = R.id.id_slash_text;
      TextView idSlashText = ViewBindings.findChildViewById(rootView, id);
      if (idSlashText == null) {
        break missingId;
      }

      id = R.id.id_start_reverse_game;
      TextView idStartReverseGame = ViewBindings.findChildViewById(rootView, id);
      if (idStartReverseGame == null) {
        break missingId;
      }

      id = R.id.id_white_result;
      TextView idWhiteResult = ViewBindings.findChildViewById(rootView, id);
      if (idWhiteResult == null) {
        break missingId;
      }

      id = R.id.id_white_text;
      TextView idWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (idWhiteText == null) {
        break missingId;
      }

      id = R.id.str_1;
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

      // Reached only when all lookups returned non-null, which is what lets every constructor
      // argument be @NonNull.
      return new ActivityReversyBinding((ConstraintLayout) rootView, Header, LayoutBlackWhiteHeader,
          LayoutBlackWhiteResult, LayoutButton, LayoutTimer, LayoutTopResult, LayoutTops, adView,
          dividerEnd, dividerHalf, dividerHalf1, dividerStart, headerYourResult, idBackReverse,
          idBlackResult, idBlackText, idRedirectRules, idSlashResult, idSlashText,
          idStartReverseGame, idWhiteResult, idWhiteText, str1, str2, str3, str4, str5);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows which
    // entry is missing, for example one ending in id/Header.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, instead of later
    // at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

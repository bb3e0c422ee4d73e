/*
 * Binds the puzzle_dialog layout, whose root is a LinearLayout containing an ImageView with id
 * puzzle_15. bind reuses the root itself as the linearlayout field and looks up only the image,
 * throwing with that id's resource name if the image is absent.
 */
package com.melvera.parentsFree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvera.parentsFree.R;

public final class PuzzleDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final ImageView puzzle15;

  private PuzzleDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearlayout,
      @NonNull ImageView puzzle15) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.puzzle15 = puzzle15;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PuzzleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PuzzleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.puzzle_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PuzzleDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast directly from rootView, so a root of any other type throws ClassCastException before
      // any lookup runs.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.puzzle_15;
      // The only required lookup; a null result breaks out with id still holding R.id.puzzle_15
      // for the message.
      ImageView puzzle15 = ViewBindings.findChildViewById(rootView, id);
      if (puzzle15 == null) {
        break missingId;
      }

      return new PuzzleDialogBinding((LinearLayout) rootView, linearlayout, puzzle15);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ratingdialog layout, a LinearLayout root holding a RatingBar with id ratingbar, to
 * typed fields. The linearlayout field is the root itself, and bind fails with a
 * NullPointerException naming the id if the rating bar is absent.
 */
package com.melvera.parentsFree.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melvera.parentsFree.R;

public final class RatingdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot both return the dialog's root.
   */
  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final RatingBar ratingbar;

  private RatingdialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearlayout,
      @NonNull RatingBar ratingbar) {
    this.rootView = rootView;
    this.linearlayout = linearlayout;
    this.ratingbar = ratingbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatingdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout parameters; attaching is done
    // separately, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.ratingdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingdialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so it can never be null, but the root
      // must be a LinearLayout.
      LinearLayout linearlayout = (LinearLayout) rootView;

      id = R.id.ratingbar;
      RatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      return new RatingdialogBinding((LinearLayout) rootView, linearlayout, ratingbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

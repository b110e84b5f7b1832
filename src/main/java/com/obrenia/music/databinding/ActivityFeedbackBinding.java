/*
 * Gives typed access to the nine required views of the activity_feedback layout, among them a
 * plain EditText and a ShapeEditText alongside several TextView fields and a Toolbar. inflate
 * builds the tree and calls bind. bind finds each child by id in turn, casts the root to
 * ConstraintLayout and constructs the binding. The first id that cannot be found aborts with a
 * NullPointerException that names it.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;

/**
 * The field order matches both the constructor parameters and the lookup order in bind.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout detailLayout;

  @NonNull
  public final EditText editDetail;

  @NonNull
  public final ShapeEditText editEmail;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout detailLayout, @NonNull EditText editDetail,
      @NonNull ShapeEditText editEmail, @NonNull ImageView ivBack, @NonNull TextView title,
      @NonNull TextView title2, @NonNull Toolbar toolbar, @NonNull TextView tvLength,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.detailLayout = detailLayout;
    this.editDetail = editDetail;
    this.editEmail = editEmail;
    this.ivBack = ivBack;
    this.title = title;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. The root is attached, if at all, by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it names the view that failed. Once
    // one lookup fails the rest are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.detail_layout;
      ShapeConstraintLayout detailLayout = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.edit_detail;
      EditText editDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editDetail == null) {
        break missingId;
      }

      id = R.id.edit_email;
      // The view with this id must be a ShapeEditText. A plain EditText under the same id would
      // pass the null check but fail the cast with ClassCastException.
      ShapeEditText editEmail = (ShapeEditText) ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, detailLayout, editDetail,
          editEmail, ivBack, title, title2, toolbar, tvLength, tvSubmit);
    }
    // Resolves the failing id to its resource name. For example, a missing tv_submit gives a
    // message ending in id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

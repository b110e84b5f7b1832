/*
 * Binds the views of the activity_download layout to typed fields. inflate builds the view tree
 * from the layout and hands its root to bind. bind looks up seven required children by id and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. The first id
 * that cannot be found stops the lookup and raises a NullPointerException naming that id, so a
 * binding never holds a null view.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.beatmusicplayer.app.R;
import com.drake.statelayout.StateLayout;

/**
 * Instances come only from inflate or bind, because the constructor is private. Each field is
 * assigned once and stays fixed for the life of the binding.
 */
public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout continueView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout pauseView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNum;

  private ActivityDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout continueView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout pauseView, @NonNull RecyclerView recyclerView,
      @NonNull StateLayout state, @NonNull Toolbar toolbar, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.continueView = continueView;
    this.ivBack = ivBack;
    this.pauseView = pauseView;
    this.recyclerView = recyclerView;
    this.state = state;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without attaching it. Attachment, when asked for, happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. When a break leaves this block, id still holds the id
    // of the first child that was not found, and the later children are never searched.
    missingId: {
      id = R.id.continueView;
      RelativeLayout continueView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (continueView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pauseView;
      RelativeLayout pauseView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (pauseView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = (StateLayout) ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ActivityDownloadBinding((ConstraintLayout) rootView, continueView, ivBack,
          pauseView, recyclerView, state, toolbar, tvNum);
    }
    // getResourceName turns the numeric id into its full resource name. For example, if the
    // toolbar lookup fails, the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

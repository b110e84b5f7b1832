/*
 * Binds the player layout, a CoordinatorLayout containing 36 required child views, to typed public
 * fields so player code reaches its bars, buttons, covers and labels without findViewById. The
 * inflate overloads build the tree from R.layout.view_player and pass the root to bind. bind
 * resolves each id in a fixed order, stops at the first one absent and reports it by resource
 * name. Only when all 36 are found does bind call the private constructor, so every field of a
 * returned binding is non-null. Several pieces come in bottom and full pairs, such as bottomBar
 * and fullBar, and each member of a pair is looked up on its own.
 */
package com.obrenia.music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.beatmusicplayer.app.R;
import com.hjq.shape.view.ShapeTextView;
import com.obrenia.music.ui.view.DownloadView;

public final class ViewPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from the cast in bind, so the layout's top-level element must be
   * a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A plain ProgressBar, whereas fullBar is a SeekBar and so also accepts an
   * OnSeekBarChangeListener.
   */
  @NonNull
  public final ProgressBar bottomBar;

  /**
   * Declared as DownloadView, as is fullDownload, so the layout must use that class or a subclass
   * for both ids or the casts in bind fail.
   */
  @NonNull
  public final DownloadView bottomDownload;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout bottomSheetLayout;

  /**
   * cd and ivCd are separate ImageViews with separate ids, R.id.cd and R.id.iv_cd.
   */
  @NonNull
  public final ImageView cd;

  @NonNull
  public final TextView download;

  /**
   * Declared as plain View and looked up without a cast, so an element of any class with this id
   * fits; likeView works the same way.
   */
  @NonNull
  public final View downloadView;

  @NonNull
  public final SeekBar fullBar;

  @NonNull
  public final DownloadView fullDownload;

  @NonNull
  public final ConstraintLayout fullLayout;

  @NonNull
  public final ImageView ivCd;

  @NonNull
  public final ImageView ivClose;

  /**
   * ivCover and ivCoverBig are ImageFilterView while ivCoverBg is a plain ImageView, so only these
   * two expose ImageFilterView's extra methods.
   */
  @NonNull
  public final ImageFilterView ivCover;

  @NonNull
  public final ImageView ivCoverBg;

  @NonNull
  public final ImageFilterView ivCoverBig;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivShuffle;

  @NonNull
  public final ImageView ivStatusBottom;

  /**
   * A LottieAnimationView, unlike ivStatusBottom, which is a plain ImageView, so the two status
   * views are driven through different APIs.
   */
  @NonNull
  public final LottieAnimationView ivStatusFull;

  @NonNull
  public final View likeView;

  /**
   * Only resolved here; no adapter or layout manager is attached in this class.
   */
  @NonNull
  public final RecyclerView recySongTitle;

  @NonNull
  public final ConstraintLayout rotateLayout;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView tvArtist;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvLyrics;

  @NonNull
  public final TextView tvNext;

  /**
   * tvPlayingTime and tvTotalTime are plain TextViews; nothing here formats their text.
   */
  @NonNull
  public final TextView tvPlayingTime;

  /**
   * Declared as ShapeTextView, so tv_quality must be that class or a subclass in the layout.
   */
  @NonNull
  public final ShapeTextView tvQuality;

  @NonNull
  public final TextView tvRelated;

  @NonNull
  public final TextView tvTitleFull;

  @NonNull
  public final TextView tvTotalTime;

  private ViewPlayerBinding(@NonNull CoordinatorLayout rootView, @NonNull ProgressBar bottomBar,
      @NonNull DownloadView bottomDownload, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout bottomSheetLayout, @NonNull ImageView cd,
      @NonNull TextView download, @NonNull View downloadView, @NonNull SeekBar fullBar,
      @NonNull DownloadView fullDownload, @NonNull ConstraintLayout fullLayout,
      @NonNull ImageView ivCd, @NonNull ImageView ivClose, @NonNull ImageFilterView ivCover,
      @NonNull ImageView ivCoverBg, @NonNull ImageFilterView ivCoverBig, @NonNull ImageView ivCycle,
      @NonNull ImageView ivLike, @NonNull ImageView ivMore, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull ImageView ivShuffle, @NonNull ImageView ivStatusBottom,
      @NonNull LottieAnimationView ivStatusFull, @NonNull View likeView,
      @NonNull RecyclerView recySongTitle, @NonNull ConstraintLayout rotateLayout,
      @NonNull TextView saveView, @NonNull TextView tvArtist, @NonNull TextView tvLike,
      @NonNull TextView tvLyrics, @NonNull TextView tvNext, @NonNull TextView tvPlayingTime,
      @NonNull ShapeTextView tvQuality, @NonNull TextView tvRelated, @NonNull TextView tvTitleFull,
      @NonNull TextView tvTotalTime) {
    // Only bind calls this constructor, after all its null checks, which is what keeps the
    // @NonNull contract on these fields true.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomDownload = bottomDownload;
    this.bottomLayout = bottomLayout;
    this.bottomSheetLayout = bottomSheetLayout;
    this.cd = cd;
    this.download = download;
    this.downloadView = downloadView;
    this.fullBar = fullBar;
    this.fullDownload = fullDownload;
    this.fullLayout = fullLayout;
    this.ivCd = ivCd;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivCoverBg = ivCoverBg;
    this.ivCoverBig = ivCoverBig;
    this.ivCycle = ivCycle;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivShuffle = ivShuffle;
    this.ivStatusBottom = ivStatusBottom;
    this.ivStatusFull = ivStatusFull;
    this.likeView = likeView;
    this.recySongTitle = recySongTitle;
    this.rotateLayout = rotateLayout;
    this.saveView = saveView;
    this.tvArtist = tvArtist;
    this.tvLike = tvLike;
    this.tvLyrics = tvLyrics;
    this.tvNext = tvNext;
    this.tvPlayingTime = tvPlayingTime;
    this.tvQuality = tvQuality;
    this.tvRelated = tvRelated;
    this.tvTitleFull = tvTitleFull;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater returns parent
    // rather than the CoordinatorLayout that bind needs.
    View root = inflater.inflate(R.layout.view_player, parent, false);
    if (attachToParent) {
      // This runs before bind, so the root is already in parent when bind throws for a missing id.
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlayerBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    // Checks run in the order written, so the message names the earliest absent id: with both cd
    // and tv_lyrics absent, it reports cd.
    missingId: {
      id = R.id.bottomBar;
      // findChildViewById searches below rootView. A view of another class under this id throws
      // ClassCastException at the cast before the null check runs, and every cast below behaves
      // the same way.
      ProgressBar bottomBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomDownload;
      DownloadView bottomDownload = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (bottomDownload == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      ConstraintLayout bottomSheetLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = R.id.cd;
      ImageView cd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.download;
      TextView download = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadView;
      // No cast, so only absence can fail this lookup.
      View downloadView = ViewBindings.findChildViewById(rootView, id);
      if (downloadView == null) {
        break missingId;
      }

      id = R.id.fullBar;
      SeekBar fullBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (fullBar == null) {
        break missingId;
      }

      id = R.id.fullDownload;
      DownloadView fullDownload = (DownloadView) ViewBindings.findChildViewById(rootView, id);
      if (fullDownload == null) {
        break missingId;
      }

      id = R.id.fullLayout;
      ConstraintLayout fullLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      // Ids mix snake_case such as iv_cd with camelCase such as ivCover, while the fields are
      // camelCase throughout; the R.id constant must match the name in the layout exactly.
      id = R.id.iv_cd;
      ImageView ivCd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCd == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // ImageFilterView, not ImageView, so the layout element must be ImageFilterView too;
      // iv_cover_big below is the same.
      id = R.id.ivCover;
      ImageFilterView ivCover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_bg;
      ImageView ivCoverBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_cover_big;
      ImageFilterView ivCoverBig = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoverBig == null) {
        break missingId;
      }

      id = R.id.iv_cycle;
      ImageView ivCycle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_shuffle;
      ImageView ivShuffle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShuffle == null) {
        break missingId;
      }

      id = R.id.iv_status_bottom;
      ImageView ivStatusBottom = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusBottom == null) {
        break missingId;
      }

      id = R.id.iv_status_full;
      // The only status view cast to LottieAnimationView; iv_status_bottom above is cast to
      // ImageView.
      LottieAnimationView ivStatusFull = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatusFull == null) {
        break missingId;
      }

      id = R.id.likeView;
      // Like downloadView, checked for null only.
      View likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.recy_song_title;
      RecyclerView recySongTitle = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recySongTitle == null) {
        break missingId;
      }

      id = R.id.rotate_layout;
      ConstraintLayout rotateLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rotateLayout == null) {
        break missingId;
      }

      id = R.id.saveView;
      TextView saveView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      TextView tvLyrics = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_playing_time;
      TextView tvPlayingTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayingTime == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      ShapeTextView tvQuality = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_related;
      TextView tvRelated = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelated == null) {
        break missingId;
      }

      id = R.id.tv_title_full;
      TextView tvTitleFull = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFull == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      // Last lookup; passing it means all 36 views were found.
      TextView tvTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top-level element is not a
      // CoordinatorLayout. Arguments must follow the constructor's parameter order exactly, since
      // many neighbours share a type, such as the run of ImageViews from ivCycle to
      // ivStatusBottom, and a swap would still compile.
      return new ViewPlayerBinding((CoordinatorLayout) rootView, bottomBar, bottomDownload,
          bottomLayout, bottomSheetLayout, cd, download, downloadView, fullBar, fullDownload,
          fullLayout, ivCd, ivClose, ivCover, ivCoverBg, ivCoverBig, ivCycle, ivLike, ivMore, ivNext,
          ivPrev, ivShuffle, ivStatusBottom, ivStatusFull, likeView, recySongTitle, rotateLayout,
          saveView, tvArtist, tvLike, tvLyrics, tvNext, tvPlayingTime, tvQuality, tvRelated,
          tvTitleFull, tvTotalTime);
    }
    // Turns the int id left by the break back into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced, so handlers see a
    // missing layout view as an NPE carrying the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

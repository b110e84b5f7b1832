/*
 * Restyles the three tab labels of the local music screen whenever the ViewPager2 selection
 * changes: page 0 highlights tvSong, page 1 tvArtist, and page 2 tvAlbum. Any other page number
 * changes nothing. Every branch does the same work: the chosen label gets a three-colour solid
 * gradient, opaque white text and R.font.bd, and the other two get a stroke over a translucent
 * white fill, 40% white text and R.font.rg. The listener keeps no state of its own; every view
 * comes from the fragment's binding at the moment of the call.
 */
package app.ui.handlers;

import android.graphics.Color;

import androidx.viewpager2.widget.ViewPager2;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.FragmentLocalBinding;

import ads.ViewUtils;

/**
 * Only onPageSelected is overridden, so scroll progress and scroll-state events leave the labels
 * untouched.
 */
public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {
    /**
     * The binding is fetched fresh for every statement rather than cached. The fragment must
     * therefore have its view and binding in place whenever a page is selected, because each line
     * casts and dereferences it.
     */
    public final LocalMusicFragment fragment;

    public TabPageChangeListener(LocalMusicFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * Page numbers follow the pager order: 0 songs, 1 artists, 2 albums. The three branches differ
     * only in which label is selected, so a style change made in one branch must be repeated in
     * the other two, or the tabs will look different depending on which one was chosen last.
     */
    @Override
    public final void onPageSelected(int page) {
        // Holds the same fragment in every branch; each branch assigns it before use.
        LocalMusicFragment fragment;
        // Highlight the selected tab with a gradient and outline the other two
        if (page != 0) {
            // Values other than 0, 1 and 2, including negative ones, fall through with no styling.
            // Adding a fourth page therefore needs a new branch here, or the old highlight would
            // stay on screen.
            if (page != 1) {
                if (page == 2) {
                    // Album tab chosen. The stroke gradient is cleared before the solid gradient
                    // is set, and intoBackground applies each builder's changes to the view. For
                    // the dimmed labels, clearSolidGradientColors removes a gradient left from an
                    // earlier selection so the plain #14FFFFFF fill (white at alpha 0x14) shows.
                    // Text colour -1 is opaque white (0xFFFFFFFF), and #66FFFFFF is white at alpha
                    // 0x66, about 40%.
                    fragment = this.fragment;
                    ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().clearStrokeGradientColors();
                    ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FFC22BFC"), Color.parseColor("#FFFB2155"), Color.parseColor("#FFFE570C"));
                    ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().intoBackground();
                    ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().setStrokeWidth((int) ViewUtils.convertDimension(1, 1.0f));
                    ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#14FFFFFF"));
                    ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().clearSolidGradientColors();
                    ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().intoBackground();
                    ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().setStrokeWidth((int) ViewUtils.convertDimension(1, 1.0f));
                    ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#14FFFFFF"));
                    ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().clearSolidGradientColors();
                    ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().intoBackground();
                    ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.setTextColor(-1);
                    ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.bd));
                    ((FragmentLocalBinding) fragment.getBinding()).tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) fragment.getBinding()).tvArtist.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.rg));
                    ((FragmentLocalBinding) fragment.getBinding()).tvSong.setTextColor(Color.parseColor("#66FFFFFF"));
                    ((FragmentLocalBinding) fragment.getBinding()).tvSong.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.rg));
                }
            } else {
                // Artist tab chosen: the same sequence as the album branch, with tvArtist
                // highlighted and tvSong and tvAlbum dimmed. requireContext throws if the fragment
                // is detached, and ResourcesCompat.getFont is called anew for each label on every
                // selection.
                fragment = this.fragment;
                ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().clearStrokeGradientColors();
                ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FFC22BFC"), Color.parseColor("#FFFB2155"), Color.parseColor("#FFFE570C"));
                ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().intoBackground();
                ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().setStrokeWidth((int) ViewUtils.convertDimension(1, 1.0f));
                ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#14FFFFFF"));
                ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().clearSolidGradientColors();
                ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().intoBackground();
                ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().setStrokeWidth((int) ViewUtils.convertDimension(1, 1.0f));
                ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#14FFFFFF"));
                ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().clearSolidGradientColors();
                ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().intoBackground();
                ((FragmentLocalBinding) fragment.getBinding()).tvArtist.setTextColor(-1);
                ((FragmentLocalBinding) fragment.getBinding()).tvArtist.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.bd));
                ((FragmentLocalBinding) fragment.getBinding()).tvSong.setTextColor(Color.parseColor("#66FFFFFF"));
                ((FragmentLocalBinding) fragment.getBinding()).tvSong.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.rg));
                ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.setTextColor(Color.parseColor("#66FFFFFF"));
                ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.rg));
            }
        } else {
            // Song tab chosen: tvSong gets the gradient and white text, and tvArtist and tvAlbum
            // each get the stroke width from ViewUtils.convertDimension(1, 1.0f). Their gradients
            // are cleared and their fills reset to translucent white, so whichever tab was
            // highlighted before loses its look.
            fragment = this.fragment;
            ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().clearStrokeGradientColors();
            ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FFC22BFC"), Color.parseColor("#FFFB2155"), Color.parseColor("#FFFE570C"));
            ((FragmentLocalBinding) fragment.getBinding()).tvSong.getShapeDrawableBuilder().intoBackground();
            ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().setStrokeWidth((int) ViewUtils.convertDimension(1, 1.0f));
            ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#14FFFFFF"));
            ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().clearSolidGradientColors();
            ((FragmentLocalBinding) fragment.getBinding()).tvArtist.getShapeDrawableBuilder().intoBackground();
            ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().setStrokeWidth((int) ViewUtils.convertDimension(1, 1.0f));
            ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#14FFFFFF"));
            ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().clearSolidGradientColors();
            ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.getShapeDrawableBuilder().intoBackground();
            ((FragmentLocalBinding) fragment.getBinding()).tvSong.setTextColor(-1);
            ((FragmentLocalBinding) fragment.getBinding()).tvSong.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.bd));
            ((FragmentLocalBinding) fragment.getBinding()).tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
            ((FragmentLocalBinding) fragment.getBinding()).tvArtist.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.rg));
            ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.setTextColor(Color.parseColor("#66FFFFFF"));
            ((FragmentLocalBinding) fragment.getBinding()).tvAlbum.setTypeface(androidx.core.content.res.ResourcesCompat.getFont(fragment.requireContext(), R.font.rg));
        }

    }
}

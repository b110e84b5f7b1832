/*
 * Builds a readable, localized name for a track Format. getTrackName first settles the track type
 * from the sample MIME type, or, when that gives none, from the codecs string, the dimensions and
 * the audio fields. It then joins the parts that suit the type: role flags, resolution and bitrate
 * for video; language, channel layout and bitrate for audio; language alone for the rest. Every
 * helper returns an empty string when it has nothing to add, and joinNonEmpty combines only
 * non-empty parts through the exo_item_list pattern. An empty result falls back to a generic
 * unknown-name string.
 */
package app.ui.player;

import android.content.res.Resources;
import android.text.TextUtils;

import com.beatmusicplayer.app.R;

import java.util.Locale;

import androidx.media3.common.MimeTypes;
import androidx.media3.common.Format;

import androidx.media3.common.util.Util;

public final class TrackLabelFormatter implements androidx.media3.ui.TrackNameProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources2) {
        // A null Resources throws NullPointerException here, at construction, rather than on the
        // first label request.
        resources2.getClass();
        this.resources = resources2;
    }

    @Override
    public final String getTrackName(Format format) {
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        if (trackType == -1) {
            // Derive the track type from the codecs when the MIME type gives none
            String videoMime = null;
            String codecs = format.codecs;
            if (codecs != null) {
                // Empty codecs give no parts; otherwise the string is split on commas with any
                // surrounding spaces, e.g. "avc1.64001F, mp4a.40.2" gives two parts, and the first
                // video codec found stops the scan.
                String[] parts = TextUtils.isEmpty(codecs) ? new String[0] : codecs.trim().split("(\\s*,\\s*)", -1);
                for (int i = 0; i < parts.length; i++) {
                    String mime = MimeTypes.getMediaMimeType(parts[i]);
                    if (mime != null && MimeTypes.isVideo(mime)) {
                        videoMime = mime;
                        break;
                    }
                }
            }
            // Video codecs take priority; the codecs are scanned again for audio only when none of
            // them is video.
            if (videoMime == null) {
                String audioMime = null;
                String codecs2 = format.codecs;
                if (codecs2 != null) {
                    String[] parts = TextUtils.isEmpty(codecs2) ? new String[0] : codecs2.trim().split("(\\s*,\\s*)", -1);
                    for (int i = 0; i < parts.length; i++) {
                        String mime = MimeTypes.getMediaMimeType(parts[i]);
                        if (mime != null && MimeTypes.isAudio(mime)) {
                            audioMime = mime;
                            break;
                        }
                    }
                }
                if (audioMime != null) {
                    trackType = 1;
                } else if (format.width != -1 || format.height != -1) {
                    trackType = 2;
                } else if (format.channelCount == -1 && format.sampleRate == -1) {
                    trackType = -1;
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String label;
        if (trackType == 2) {
            int width = format.width;
            int height = format.height;
            // Resolution is shown only when both dimensions are known, e.g. 1920 and 1080 are
            // formatted through exo_track_resolution.
            String resolution = width != -1 && height != -1
                    ? this.resources.getString(R.string.exo_track_resolution, Integer.valueOf(width), Integer.valueOf(height)) : "";
            label = joinNonEmpty(roleFlags(format), resolution, bitrateLabel(format));
        } else if (trackType == 1) {
            String language = languageLabel(format);
            String channels = "";
            int channelCount = format.channelCount;
            // Counts map as 1 mono, 2 stereo, 6 or 7 to 5.1, 8 to 7.1, and any other count of 3 or
            // more to generic surround; unknown (-1) or zero channels add nothing.
            if (channelCount != -1 && channelCount >= 1) {
                if (channelCount == 1) {
                    channels = this.resources.getString(R.string.exo_track_mono);
                } else if (channelCount == 2) {
                    channels = this.resources.getString(R.string.exo_track_stereo);
                } else if (channelCount == 6 || channelCount == 7) {
                    channels = this.resources.getString(R.string.exo_track_surround_5_point_1);
                } else if (channelCount == 8) {
                    channels = this.resources.getString(R.string.exo_track_surround_7_point_1);
                } else {
                    channels = this.resources.getString(R.string.exo_track_surround);
                }
            }
            label = joinNonEmpty(language, channels, bitrateLabel(format));
        } else {
            label = languageLabel(format);
        }
        // An empty label falls back to the raw language code inside exo_track_unknown_name when
        // that code has non-space text, else to the plain unknown string.
        if (label.length() != 0) {
            return label;
        }
        String str2 = format.language;
        if (str2 != null && !str2.trim().isEmpty()) {
            return this.resources.getString(R.string.exo_track_unknown_name, new Object[]{str2});
        }
        return this.resources.getString(R.string.exo_track_unknown);
    }

    /**
     * Joins the language's display name with the role flags; empty codes and "und" give no display
     * name, and when both parts are empty the Format's own label is used, or an empty string if
     * that is empty too.
     */
    public final String languageLabel(Format format) {
        String[] strArr = new String[2];
        String str = format.language;
        String displayName;
        if (!TextUtils.isEmpty(str) && !"und".equals(str)) {
            // API 21 and later parse BCP 47 tags such as "en-US"; older versions treat the whole
            // code as a bare language.
            Locale locale = Util.SDK_INT >= 21 ? Locale.forLanguageTag(str) : new Locale(str);
            Locale displayLocale = Util.getDefaultDisplayLocale();
            displayName = locale.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                try {
                    // Capitalize the first code point of the language name
                    int offset = displayName.offsetByCodePoints(0, 1);
                    displayName = displayName.substring(0, offset).toUpperCase(displayLocale) + displayName.substring(offset);
                } catch (IndexOutOfBoundsException e) {
                }
            } else {
                displayName = "";
            }
        } else {
            displayName = "";
        }
        strArr[0] = displayName;
        strArr[1] = roleFlags(format);
        String joinNonEmpty = joinNonEmpty(strArr);
        return TextUtils.isEmpty(joinNonEmpty) ? TextUtils.isEmpty(format.label) ? "" : format.label : joinNonEmpty;
    }

    /**
     * The bitrate is given in bits per second and shown in megabits, e.g. 2,500,000 becomes 2.5 in
     * exo_track_bitrate; -1, meaning unknown, gives an empty string.
     */
    public final String bitrateLabel(Format format) {
        int i = format.bitrate;
        return i == -1 ? "" : this.resources.getString(R.string.exo_track_bitrate, new Object[]{Float.valueOf(((float) i) / 1000000.0f)});
    }

    /**
     * Role flag 2 adds alternate, 4 adds supplementary, 8 adds commentary, and either flag in
     * 0x440 adds closed captions; matches are joined in that order.
     */
    public final String roleFlags(Format format) {
        String str = "";
        if ((format.roleFlags & 2) != 0) {
            str = this.resources.getString(R.string.exo_track_role_alternate);
        }
        if ((format.roleFlags & 4) != 0) {
            str = joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & 8) != 0) {
            str = joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_commentary));
        }
        return (format.roleFlags & 0x440) != 0 ? joinNonEmpty(str, this.resources.getString(R.string.exo_track_role_closed_captions)) : str;
    }

    /**
     * Skips empty parts and folds the rest left to right, e.g. "English", "" and "Stereo" give
     * exo_item_list applied to English and Stereo; a null part throws NullPointerException.
     */
    public final String joinNonEmpty(String... strArr) {
        String str = "";
        for (String str2 : strArr) {
            if (str2.length() > 0) {
                if (TextUtils.isEmpty(str)) {
                    str = str2;
                } else {
                    str = this.resources.getString(R.string.exo_item_list, new Object[]{str, str2});
                }
            }
        }
        return str;
    }
}

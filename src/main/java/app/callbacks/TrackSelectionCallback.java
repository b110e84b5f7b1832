/*
 * Two untyped objects serve every role, and each method casts them to what it needs: session info
 * and args, track-selection settings with per-renderer support flags, or a result holder and item
 * list. create holds most of the logic, turning a video track group into one candidate per format
 * and flagging which formats are small enough for the viewport. The other methods pass their
 * objects on to a static helper, a controller, a session callback or an analytics listener.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Point;
import android.os.RemoteException;

import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import app.dispatch.PlayerInfo;
import app.dispatch.ResultHolder;
import app.dispatch.Session;
import app.dispatch.SessionCallback;
import app.dispatch.SessionInfo;
import drm.BundleConverter;
import media.BundleListHolder;
import media.MediaTrackGroup;
import media.TrackFormat;
import selection.TrackChooser;
import util.BundleLists;
import util.ListenerQueue;
import util.MediaUtil;
import util.ValueConsumer;

import java.util.List;

public final class TrackSelectionCallback implements ListenerQueue.Event, TrackChooser.Candidate.Factory,
        ResultHolder.Sender, ValueConsumer, com.applovin.impl.d_2.b_2 {

    public final Object first;
    public final Object second;

    @Override
    public final void a(Activity activity) {
        com.applovin.impl.p_2.c((com.applovin.impl.m_2) this.first, (com.applovin.impl.sdk.k_2) this.second,
                (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public final void accept(Object value) {
        SessionInfo sessionInfo = (SessionInfo) this.first;
        SessionInfo.Args args = (SessionInfo.Args) this.second;
        Session.Controller controller = (Session.Controller) value;
        Session session = sessionInfo.session;
        PlayerInfo playerInfo = args.playerInfo;
        controller.onPlayerInfoUpdated();
    }

    /**
     * mixedSupport is read by renderer index, and formatSupports needs one value per format.
     * maxPixels stays Integer.MAX_VALUE when either viewport side is unbounded or no format
     * qualifies, which later marks every format as within the viewport.
     */
    @Override
    public final com.google.common.collect.o0_2 create(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupports) {
        TrackChooser.Settings settings = (TrackChooser.Settings) this.first;
        int[] mixedSupports = (int[]) this.second;
        com.google.common.collect.m0_2<Integer> formatOrder = TrackChooser.FORMAT_ORDER;
        int mixedSupport = mixedSupports[rendererIndex];
        int viewportWidth = settings.viewportWidth;
        int viewportHeight = settings.viewportHeight;
        boolean orientationMayChange = settings.viewportOrientationMayChange;
        // Smallest pixel count of a format that still fills the viewport.
        int maxPixels;
        if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < trackGroup.length; i++) {
                TrackFormat format = trackGroup.formats[i];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int targetHeight;
                        int targetWidth;
                        // When the orientation may change and the format and viewport disagree on
                        // landscape versus portrait, the target is swapped; e.g. a 720x1280 format
                        // on a 1920x1080 viewport is fitted against 1080x1920.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetHeight = viewportWidth;
                            targetWidth = viewportHeight;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        int scaledWidth = width * targetHeight;
                        int scaledHeight = height * targetWidth;
                        Point point;
                        // point is the format's aspect ratio fitted inside the target, rounded up;
                        // e.g. 1920x1080 on 1920x1080 gives equal products of 2073600, so point is
                        // 1920 by 2073600/1920 = 1080.
                        if (scaledWidth >= scaledHeight) {
                            int sdkInt = MediaUtil.SDK_INT;
                            point = new Point(targetWidth, (scaledHeight + width - 1) / width);
                        } else {
                            int sdkInt = MediaUtil.SDK_INT;
                            point = new Point((scaledWidth + height - 1) / height, targetHeight);
                        }
                        int pixels = format.width * format.height;
                        // The 0.98 factor allows a 2 percent shortfall: 1920x1080 passes the
                        // limits 1881 and 1058, but 1280x720 fails because 1280 is below 1881.
                        if (format.width >= (int) (point.x * 0.98F) && format.height >= (int) (point.y * 0.98F) && pixels < maxPixels) {
                            maxPixels = pixels;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.y_2.a_2 builder = new com.google.common.collect.y_2.a_2<>();
        for (int i = 0; i < trackGroup.length; i++) {
            TrackFormat format = trackGroup.formats[i];
            int width = format.width;
            int height;
            int pixels;
            if (width != -1 && (height = format.height) != -1) {
                pixels = width * height;
            } else {
                pixels = -1;
            }
            // With maxPixels 2073600, 1280x720 (921600 pixels) is within the viewport and
            // 3840x2160 is not; formats of unknown size (-1) count as within only when there is no
            // limit.
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
            builder.c(new TrackChooser.VideoCandidate(rendererIndex, trackGroup, i, settings, formatSupports[i], mixedSupport, withinViewport));
        }
        return builder.f();
    }

    /**
     * Each item becomes a bundle through BundleConverter(1), and the list is wrapped in a
     * BundleListHolder before setItems; a RemoteException propagates.
     */
    @Override
    public final void send(SessionCallback sessionCallback, int sequence) throws RemoteException {
        ResultHolder resultHolder = (ResultHolder) this.first;
        List items = (List) this.second;
        sessionCallback.setItems(resultHolder.stub, sequence,
                new BundleListHolder(BundleLists.toBundleList(new BundleConverter(1), items)));
    }

    @Override
    public final void invoke(Object listener) {
        ((MediaAnalyticsListener) listener).onPlayerEvent();
    }

    public TrackSelectionCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}

package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fixed divider settings for album lists. They differ from SongDividerConfig only in the values 2
 * and 15.
 */
public final class AlbumDividerConfig extends Lambda implements Function1 {
    public static final AlbumDividerConfig INSTANCE = new AlbumDividerConfig();

    public AlbumDividerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((g7.d_2) obj, "$this$divider");
        ((g7.d_2) obj).d = (2);
        ((g7.d_2) obj).b = (false);
        ((g7.d_2) obj).c = (true);
        ((g7.d_2) obj).h(15);
        return Unit.INSTANCE;
    }
}

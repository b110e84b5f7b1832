package app.ui.handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongDividerConfig extends Lambda implements Function1 {
    public static final SongDividerConfig INSTANCE = new SongDividerConfig();

    public SongDividerConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Fixed divider settings for song lists. They differ from AlbumDividerConfig only in the
        // values 3 and 12.
        Intrinsics.checkNotNullParameter((g7.d_2) obj, "$this$divider");
        ((g7.d_2) obj).d = (3);
        ((g7.d_2) obj).b = (false);
        ((g7.d_2) obj).c = (true);
        ((g7.d_2) obj).h(12);
        return Unit.INSTANCE;
    }
}

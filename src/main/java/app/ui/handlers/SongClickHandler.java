package app.ui.handlers;

import com.obrenia.music.data.bean.SongEntity;
import app.popup.PopMoreDialog;
import g7.BindingAdapterSetup;
import kotlin.Unit;
import rf.DialogConfig;
import rf.PopupBuilder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongClickHandler extends Lambda implements Function2 {
  public final OfflineListFragment host;

  public SongClickHandler(OfflineListFragment fragment) {
    super(2);
    host = fragment;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    BindingAdapterSetup.BindingHolder onClick = (BindingAdapterSetup.BindingHolder) obj;
    int position = ((Number) obj1).intValue();
    Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
    // While the fragment is in edit mode, taps do nothing here.
    if (!host.editMode) {
      SongEntity song = (SongEntity) onClick.getModel();
      DialogConfig config = new DialogConfig();
      // Each tap builds a new dialog with a fresh DialogConfig for the tapped song.
      PopupBuilder popup = new PopMoreDialog(onClick.context, song, false);
      popup.config = config;
      popup.show();
    }
    return Unit.INSTANCE;
  }
}

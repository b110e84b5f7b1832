/*
 * Opens a PopMoreDialog for the tapped song when the host fragment is not in edit mode; in edit
 * mode, taps do nothing here.
 */
package app.ui.handlers;

import com.obrenia.music.data.bean.SongEntity;
import app.popup.PopMoreDialog;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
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
    BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) obj;
    int position = ((Number) obj1).intValue();
    Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
    if (!host.editMode) {
      // The row's model must be a SongEntity, or the cast throws ClassCastException.
      SongEntity song = (SongEntity) onClick.getModel();
      PopupInfo config = new PopupInfo();
      // Each tap builds a new dialog with a fresh PopupInfo for the tapped song.
      BasePopupView popup = new PopMoreDialog(onClick.context, song, false);
      // popupInfo is set before show() so the dialog is shown with default PopupInfo settings.
      popup.popupInfo = config;
      popup.show();
    }
    return Unit.INSTANCE;
  }
}

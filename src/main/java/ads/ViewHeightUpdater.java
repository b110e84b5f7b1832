/*
 * Resizes the ad close image to a square whose side comes from the AdModel's source config,
 * converted from dp to pixels. The fb size takes priority over the ga size when both flags are
 * set; if neither flag is set, the general size is used.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obrenia.music.ad.FnavActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHeightUpdater implements Runnable {

    public final ImageView imageView;
    public final boolean useFbSize;
    public final FnavActivity activity;
    public final boolean useGaSize;

    public ViewHeightUpdater(ImageView imageView, boolean z, FnavActivity fnavActivity, boolean z2) {
        this.imageView = imageView;
        this.useFbSize = z;
        this.activity = fnavActivity;
        this.useGaSize = z2;
    }

    @Override
    public final void run() {
        View view = this.imageView;
        boolean z = this.useFbSize;
        FnavActivity fnavActivity = this.activity;
        boolean z2 = this.useGaSize;
        int i = FnavActivity.DEFAULT_FLAG;

        Intrinsics.checkNotNullParameter(fnavActivity, "this$0");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP. A missing model, source or size falls back to 16
        // dp, so on a display with density 2.0 the side becomes 32 px.
        float b = ViewUtils.convertDimension(1, z ? (fnavActivity.adModel != null && fnavActivity.adModel.getAdSource() != null && fnavActivity.adModel.getAdSource().getFb_cls_bt() != null) ? fnavActivity.adModel.getAdSource().getFb_cls_bt().intValue() : 16 : z2 ? (fnavActivity.adModel != null && fnavActivity.adModel.getAdSource() != null && fnavActivity.adModel.getAdSource().getGa_cls_bt() != null) ? fnavActivity.adModel.getAdSource().getGa_cls_bt().intValue() : 16 : (fnavActivity.adModel != null && fnavActivity.adModel.getAdSource() != null && fnavActivity.adModel.getAdSource().getCls_bt() != null) ? fnavActivity.adModel.getAdSource().getCls_bt().intValue() : 16);

        // 將 layoutParams.height 及 width 設定為轉換後的 Float 值 b (會被轉換為 Int)
        layoutParams.height = layoutParams.width = (int) b;
        // Setting the params again makes the view request a new layout with the changed size.
        view.setLayoutParams(layoutParams);
    }
}

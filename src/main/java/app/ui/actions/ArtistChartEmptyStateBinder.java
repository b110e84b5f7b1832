/*
 * Create-time callback for a view holder on the artist chart screen. It fills an
 * item_artist_search binding's text view with three parts: the can_t_find_your_favorite_artist
 * string, an artist placeholder image span in front, and a clickable try_searching link. The
 * binding is made once by reflection and cached on the holder, so later calls reuse it. Tapping
 * the link runs ArtistSearchLinkHandler. Any other throwable, including checked reflection
 * exceptions from getMethod or invoke, is rethrown unchanged through sneakyThrow.
 */
package app.ui.actions;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.beatmusicplayer.app.R;
import com.obrenia.music.databinding.ItemArtistSearchBinding;
import com.obrenia.music.ui.activity.ArtistChartActivity;
import com.drake.spannable.SpanUtilsKt;
import com.drake.spannable.movement.ClickableMovementMethod;
import com.drake.spannable.span.CenterImageSpan;
import com.drake.spannable.span.HighlightSpan;

import ads.ViewUtils;
import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;

public final class ArtistChartEmptyStateBinder extends Lambda implements Function2 {

    public final ArtistChartActivity activity;

    public ArtistChartEmptyStateBinder(ArtistChartActivity $activity) {
        super(2);
        this.activity = $activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        try {
            BindingAdapter.BindingViewHolder $this$onCreate = (BindingAdapter.BindingViewHolder) o;
            Intrinsics.checkNotNullParameter($this$onCreate, "$this$onCreate");
            // If the holder already has a binding, reflection is skipped; a cached binding of
            // another type casts to null, so the text is left untouched.
            ViewBinding cachedBinding = $this$onCreate.viewBinding;
            ItemArtistSearchBinding binding = null;
            if (cachedBinding == null) {
                try {
                    // Calls the generated class's static bind(View) on the holder's item view,
                    // then stores the result on the holder so the next call takes the cached
                    // branch.
                    Object bound = ItemArtistSearchBinding.class.getMethod("bind", View.class)
                            .invoke(null, $this$onCreate.itemView);
                    ItemArtistSearchBinding created = (ItemArtistSearchBinding) (!(bound instanceof ItemArtistSearchBinding)
                            ? null : bound);
                    $this$onCreate.viewBinding = created;
                    binding = created;
                } catch (InvocationTargetException e) {
                    // binding stays null and nothing is shown
                }
            } else {
                binding = (ItemArtistSearchBinding) (!(cachedBinding instanceof ItemArtistSearchBinding)
                        ? null : cachedBinding);
            }
            if (binding != null) {
                ArtistChartActivity mContext = activity;
                TextView textView = binding.tv;
                // The text view needs this movement method for taps on the span's click callback
                // to be delivered.
                textView.setMovementMethod(ClickableMovementMethod.getInstance());
                TextView messageView = binding.tv;
                String message = mContext.getString(R.string.can_t_find_your_favorite_artist);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.can_t\u2026ind_your_favorite_artist)");
                CenterImageSpan imgSpan = new CenterImageSpan($this$onCreate.context, R.drawable.placeholder_artist);
                // The image size comes from ViewUtils.convertDimension(1, 23), truncated to an
                // int.
                imgSpan.setDrawableSize((int) ViewUtils.convertDimension(1, 23));
                // Inserts the placeholder text "image" at index 0, carrying the image span, so the
                // picture appears before the message.
                SpannableStringBuilder text = SpanUtilsKt.addSpan(message, 0, "image", imgSpan);
                String searchHint = mContext.getString(R.string.try_searching);
                Intrinsics.checkNotNullExpressionValue(searchHint, "getString(R.string.try_searching)");
                // The try_searching text gets a HighlightSpan whose click callback is
                // ArtistSearchLinkHandler and is then appended after the message; the
                // exclusive-exclusive flag keeps text inserted at its edges out of the span.
                SpannableStringBuilder appended = text.append(
                        SpanUtilsKt.setSpan(searchHint, new HighlightSpan(null, null, new ArtistSearchLinkHandler(mContext)), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE));
                Intrinsics.checkNotNullExpressionValue(appended, "append(spannable)");
                messageView.setText(appended);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

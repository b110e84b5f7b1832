/*
 * Binds each row of the search list, which holds two item kinds: String suggestions and
 * SearchRecord history entries. It first tries to get an ItemAssociateBinding and, when one is
 * found, colors every case-insensitive match of the activity's currentText in the suggestion. It
 * then tries an ItemSearchRecordBinding and, when one is found, shows the record's text as the
 * title. Each path reuses the holder's cached viewBinding or calls the generated static bind(View)
 * through reflection and caches the result on the holder.
 */
package com.obrenia.music.ui.activity;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.obrenia.music.databinding.ItemAssociateBinding;
import com.obrenia.music.databinding.ItemSearchRecordBinding;


import com.drake.brv.BindingAdapter;

import kotlin.Unit;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.sequences.Sequence;
import java.util.Iterator;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.spannable.span.ColorSpan;

public final class SearchResultBinder extends Lambda implements Function1 {
    public final SearchActivity activity;

    public SearchResultBinder(SearchActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            BindingAdapter.BindingViewHolder bindingHolder = (BindingAdapter.BindingViewHolder) obj;
            Intrinsics.checkNotNullParameter(bindingHolder, "$this$onBind");
            ViewBinding viewBinding = bindingHolder.viewBinding;
            ItemAssociateBinding associateBinding;
            if (viewBinding == null) {
                try {
                    // A static call, hence the null receiver; bind failing on a layout that lacks
                    // the expected views surfaces as InvocationTargetException.
                    Object invoke = ItemAssociateBinding.class.getMethod("bind", new Class[]{View.class}).invoke((Object) null, new Object[]{bindingHolder.itemView});
                    if (invoke instanceof ItemAssociateBinding) {
                        associateBinding = (ItemAssociateBinding) invoke;
                    } else {
                        associateBinding = null;
                    }
                    bindingHolder.viewBinding = associateBinding;
                } catch (InvocationTargetException unused) {
                    // On failure nothing is cached, so viewBinding stays null and the record path
                    // below makes its own bind attempt on this holder.
                    associateBinding = null;
                }
            } else if (!(viewBinding instanceof ItemAssociateBinding)) {
                // A holder already caching another binding type, such as a history row, is skipped
                // by this path.
                associateBinding = null;
            } else {
                associateBinding = (ItemAssociateBinding) viewBinding;
            }
            if (associateBinding != null) {
                SearchActivity searchActivity = activity;
                try {
                    // The model is read as a CharSequence; any other type throws
                    // ClassCastException, which the catch below swallows, leaving the row's text
                    // as it was.
                    CharSequence text = (CharSequence) bindingHolder.getModel();
                    SpannableString spannableString = new SpannableString(text);
                    // Lowercased with Locale.ROOT and then quoted, so characters such as '.' or
                    // '(' typed by the user match literally instead of acting as regex syntax.
                    String lowerCase = searchActivity.currentText.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String quote = Pattern.quote(lowerCase);
                    Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                    // highlight every occurrence of the typed text
                    Sequence matches = new Regex(quote, RegexOption.IGNORE_CASE).findAll(spannableString, 0);
                    Iterator matchIterator = matches.iterator();
                    while (matchIterator.hasNext()) {
                        MatchResult matchResult = (MatchResult) matchIterator.next();
                        // A match range's last index is inclusive, hence the +1 below: for "lo" in
                        // "Hello Love" the matches are 3..4 and 6..7, colored over [3,5) and
                        // [6,8).
                        int parseColor = Color.parseColor("#E928BE");
                        // Text inserted at either edge does not take on the color.
                        spannableString.setSpan(new ColorSpan(parseColor), matchResult.getRange().getFirst(), matchResult.getRange().getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Set only after all spans are added, so the row never shows a partly colored
                    // string.
                    associateBinding.tv.setText(spannableString);
                } catch (Exception unused2) {
                }
            }
            // Read again because the associate path may just have cached a binding; a suggestion
            // row then fails the instanceof check and skips this path.
            ViewBinding viewBinding2 = bindingHolder.viewBinding;
            ItemSearchRecordBinding recordBinding;
            if (viewBinding2 == null) {
                try {
                    Object invoke2 = ItemSearchRecordBinding.class.getMethod("bind", new Class[]{View.class}).invoke((Object) null, new Object[]{bindingHolder.itemView});
                    if (invoke2 instanceof ItemSearchRecordBinding) {
                        recordBinding = (ItemSearchRecordBinding) invoke2;
                    } else {
                        recordBinding = null;
                    }
                    bindingHolder.viewBinding = recordBinding;
                } catch (InvocationTargetException unused3) {
                    // A suggestion layout has no record views, so bind fails here and
                    // recordBinding stays null for it.
                    recordBinding = null;
                }
            } else if (!(viewBinding2 instanceof ItemSearchRecordBinding)) {
                recordBinding = null;
            } else {
                recordBinding = (ItemSearchRecordBinding) viewBinding2;
            }
            if (recordBinding != null) {
                // The cast to SearchRecord sits outside the inner catches, so a wrong model type
                // reaches the outer catch and is rethrown.
                recordBinding.title.setText(((SearchActivity.SearchRecord) bindingHolder.getModel()).text);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the same throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // passes checked reflection exceptions on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T does nothing at run time, so the original throwable leaves
        // unchanged.
        throw (T) thrown;
    }
}

/*
 * Stateless static helpers for the UI and the player. The date helpers build a new Locale.US
 * formatter on each call. The PendingIntent helpers target FrontService with one request code and
 * SDK-dependent flags. The first-open window checks compare a stored timestamp against the current
 * clock. The view helpers only set typeface, color or image resources on the views passed in.
 */
package app.download2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.beatmusicplayer.app.R;


import androidx.core.content.res.ResourcesCompat;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import com.obrenia.music.player.service.FrontService;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Utility functions to help the UI.
 */
public final class PlayerUtils {

    /**
     * Formats the current time as the day without padding, an English short month and a four-digit
     * year. Locale.US keeps the month name English whatever the device language.
     */
    public static final String   getTodayDateText   () {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Sortable timestamp on a 24-hour clock; HH gives 00 to 23.
     */
    public static final String   getNowDateText () {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        return dateFormat.format(calendar.getTime());
    }



    /**
     * Unwraps ContextWrapper layers through getBaseContext until a FragmentActivity appears. A
     * context that is neither of these, or a wrapper whose base is null, ends the search with
     * null.
     */
    public static  final FragmentActivity findBaseActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
            if (context != null) {
                return findBaseActivity(context);
            }
        }
        return null;
    }

    /**
     * Builds the PendingIntent that starts FrontService with b stored as the boolean extra fixed.
     * Request code 10010 is the same on both paths and the flags include FLAG_UPDATE_CURRENT, so a
     * later call replaces the extras of an existing matching PendingIntent instead of adding a
     * second one.
     */
    public static final PendingIntent createFrontServicePendingIntent(final Context context, boolean b) {
        Intrinsics.checkNotNullParameter(context, "context");

        Intent intent = new Intent(context, FrontService.class);
        intent.setPackage(context.getPackageName());
        Bundle extras = new Bundle();
        extras.putBoolean("fixed", b);
        intent.putExtras(extras);

        // From API 26 the service is started through getForegroundService, which requires the
        // service to call startForeground soon after it starts.
        if (Build.VERSION.SDK_INT >= 26) {
            PendingIntent service = ForegroundPendingIntents.createForegroundServiceIntent(context, intent,
                    getPendingIntentFlags());
            Intrinsics.checkNotNullExpressionValue(service, "{\n         PendingIntent…entFlag()\n        )\n    }");
            return service;
        }
        PendingIntent service = PendingIntent.getService(context, 10010, intent,
                getPendingIntentFlags());
        Intrinsics.checkNotNullExpressionValue(service, "{\n         PendingIntent…entFlag()\n        )\n    }");
        return service;
    }

    /**
     * API 31 and up require FLAG_MUTABLE or FLAG_IMMUTABLE, so both branches from 31 pick one.
     * From 34 the intent is immutable and FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT is added; below 31
     * only FLAG_UPDATE_CURRENT is set.
     */
    public static final int getPendingIntentFlags() {
        return Build.VERSION.SDK_INT >= 34
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT |
                PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT
                :
                Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
                        :
                        PendingIntent.FLAG_UPDATE_CURRENT;
    }

    public static final boolean isSameDay(long timeMills) {
        Date date1 = new Date(System.currentTimeMillis());
        Date date2 = new Date(timeMills);
        long diff = Math.abs(date1.getTime() - date2.getTime());
        // Any gap above 86,400,000 ms, past or future, returns false before the calendars are
        // read.
        if (diff > 24 * 60 * 60 * 1000) return false;

        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTime(date1);

        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(date2);

        return calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH);
    }

    public static final boolean isWithinLastDay(long timeMills) {
        // True when timeMills is at most 86,400,000 ms before now; a future time gives a negative
        // difference and also counts. A first open 25 hours ago gives 90,000,000 and returns
        // false.
        return System.currentTimeMillis() - timeMills <= 24 * 60 * 60 * 1000;
    }

    /** The ad LTV windows, counted from the first open: within 24 hours, and today. */
    public static final boolean is24hLtvEnabled(long firstOpenMills) {
        return isWithinLastDay(firstOpenMills);
    }

    /**
     * Delegates to isSameDay, so timestamps more than 24 hours away fail before the day
     * comparison.
     */
    public static final boolean isTodayLtvEnabled(long firstOpenMills) {
        return isSameDay(firstOpenMills);
    }

    /**
     * Selected text gets R.font.bd and unselected text gets R.font.rg. The color is set only in
     * dark mode, to opaque white or to white with alpha 0x66 (about 40%), so light mode keeps
     * whatever color the view already has.
     */
    public static final void applyTextStyle(TextView textView, boolean isSelected, boolean isDarkMode) {
        if (isSelected) {
            if (isDarkMode) textView.setTextColor(Color.parseColor("#FFFFFF"));

            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.bd));
        } else {
            if (isDarkMode) textView.setTextColor(Color.parseColor("#66FFFFFF"));
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.rg));
        }
    }

    /**
     * Picks the image from the default locale's language at call time; any language no case
     * matches falls back to suggest_en.
     */
    public static final void setSuggestImageForLocale(ImageView inspirationImageView) {
        int imageResId;

        // 获取当前系统语言
        String language = Locale.getDefault().getLanguage();

        // 根据语言选择对应的图片资源
        if (language == null) {
            imageResId = R.drawable.suggest_en;
        } else {
            switch (language.hashCode()) {
                case 3201:
                    imageResId = language.equals("") ? R.drawable.suggest_de : R.drawable.suggest_en;
                    break;
                case 3246:
                    imageResId = language.equals("") ? R.drawable.suggest_es : R.drawable.suggest_en;
                    break;
                case 3276:
                    imageResId = language.equals("") ? R.drawable.suggest_fr : R.drawable.suggest_en;
                    break;
                case 3329:
                    imageResId = language.equals("") ? R.drawable.suggest_hi : R.drawable.suggest_en;
                    break;
                case 3355:
                    imageResId = language.equals("") ? R.drawable.suggest_id : R.drawable.suggest_en;
                    break;
                case 3383:
                    imageResId = language.equals("") ? R.drawable.suggest_ja : R.drawable.suggest_en;
                    break;
                case 3428:
                    imageResId = language.equals("") ? R.drawable.suggest_ko : R.drawable.suggest_en;
                    break;
                case 3588:
                    imageResId = language.equals("") ? R.drawable.suggest_pt : R.drawable.suggest_en;
                    break;
                case 3886:
                    imageResId = language.equals("") ? R.drawable.suggest_cn : R.drawable.suggest_en;
                    break;
                case 101385:
                    imageResId = language.equals("") ? R.drawable.suggest_fil : R.drawable.suggest_en;
                    break;
                default: // 默认
                    imageResId = R.drawable.suggest_en;
                    break;
            }
        }

        // 更新图片资源
        inspirationImageView.setImageResource(imageResId);
    }

    /**
     * d is in milliseconds and is truncated to whole seconds; 0 gives an empty string. Minutes are
     * not wrapped into hours, so 3,725,000 ms becomes 62:05 and 65,400 ms becomes 01:05.
     */
    public static final String formatDuration(long d) {
        if (d == 0) return "";
        long s = d / 1000;
        long mins = s / 60;
        long secs = s % 60;
        return String.format("%02d:%02d", mins, secs);
    }
}

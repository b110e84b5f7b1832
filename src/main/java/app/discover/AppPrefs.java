package app.discover;

import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import com.obrenia.music.data.bean.ConfigModel;
import com.obrenia.music.data.bean.ConfigModelKt;
import com.obrenia.music.data.bean.SongEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import settings.LiveDataSetting;
import settings.Setting;
import storage.mmkv.FloatGetter;
import storage.mmkv.FloatSetter;
import storage.mmkv.KeyValueRepository;

/**
 * Holds the app's persisted settings as static Setting fields on a single instance. Each getter or
 * setter reads its field through the matching entry of delegates, chosen by a fixed index. Field,
 * delegates entry and index have to stay in step.
 */
public final class AppPrefs extends KeyValueRepository {

    /**
     * Getters pass an entry of this array by position, so its order is a contract. For example,
     * delegates[94] must stay the fnavAdEcpm entry and delegates[108] the homeShowTimes entry.
     * Inserting, removing or reordering an entry shifts every later index, and the getters would
     * then hand the wrong property to their Setting. New entries belong at the end, unless every
     * hard-coded index after the insertion point is updated too.
     */
    public static final KProperty<Object>[] delegates = new KProperty[]{
            PropertyRefs.mutableProperty(AppPrefs.class, "config",
                    "getConfig()Lcom/obrenia/music/data/bean/ConfigModel;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "ytbCookie", "getYtbCookie()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "visitorData", "getVisitorData()Ljava/lang/String;"),
            Reflection.property1(new PropertyReference1Impl(AppPrefs.class, "discover",
                    "getDiscover()Landroidx/lifecycle/MutableLiveData;", 0)),
            PropertyRefs.mutableProperty(AppPrefs.class, "mood", "getMood()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "songChart", "getSongChart()Ljava/lang/String;"),
            Reflection.property1(new PropertyReference1Impl(AppPrefs.class, "isShuffle",
                    "isShuffle()Landroidx/lifecycle/MutableLiveData;", 0)),
            Reflection.property1(new PropertyReference1Impl(AppPrefs.class, "cycleMode",
                    "getCycleMode()Landroidx/lifecycle/MutableLiveData;", 0)),
            PropertyRefs.mutableProperty(AppPrefs.class, "guideShow", "getGuideShow()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "guideNoticeShowed", "getGuideNoticeShowed()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "referrerReported", "getReferrerReported()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "offlineStartDate", "getOfflineStartDate()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "offlineUntilDate", "getOfflineUntilDate()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "offlineFreeTime", "getOfflineFreeTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "offlinePop1Showed", "getOfflinePop1Showed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "offline1IntShowed", "getOffline1IntShowed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "offline1RewardShowed", "getOffline1RewardShowed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "coldStartDate", "getColdStartDate()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "clickIntoTimes", "getClickIntoTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "searchTimes", "getSearchTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "backTimes", "getBackTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "switchSongTimes", "getSwitchSongTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "downloadTimes", "getDownloadTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "closePopTimes", "getClosePopTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "clickIntoFitTimes", "getClickIntoFitTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "searchFitTimes", "getSearchFitTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "backFitTimes", "getBackFitTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "switchSongFitTimes", "getSwitchSongFitTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "downloadFitTimes", "getDownloadFitTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "closePopFitTimes", "getClosePopFitTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fullAdShowTimes", "getFullAdShowTimes()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "adFirstShowTime", "getAdFirstShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSum", "getValueSum()D"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSet", "getValueSet()Ljava/util/Set;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "adAmount", "getAdAmount()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSum2", "getValueSum2()D"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSet2", "getValueSet2()Ljava/util/Set;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "adAmount2", "getAdAmount2()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSum3", "getValueSum3()D"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSet3", "getValueSet3()Ljava/util/Set;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "adAmount3", "getAdAmount3()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSum4", "getValueSum4()D"),
            PropertyRefs.mutableProperty(AppPrefs.class, "valueSet4", "getValueSet4()Ljava/util/Set;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "adAmount4", "getAdAmount4()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "appLovinInitReported", "getAppLovinInitReported()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "userFirstOpenTime", "getUserFirstOpenTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "userFirstRequested", "getUserFirstRequested()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "resumeDownloadPopShowed", "getResumeDownloadPopShowed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "downloadContinueClicked", "getDownloadContinueClicked()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "downloadCancelClicked", "getDownloadCancelClicked()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "hotStartTime", "getHotStartTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "testGroupName", "getTestGroupName()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "youtubeRequestTime", "getYoutubeRequestTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "youtubeFirstRequest", "getYoutubeFirstRequest()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "youtubeFirstRequested", "getYoutubeFirstRequested()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "userFirstHome", "getUserFirstHome()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "userFirstSplash", "getUserFirstSplash()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "wifiDownloadQuality", "getWifiDownloadQuality()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "cellularDownloadQuality", "getCellularDownloadQuality()I"),
            Reflection.property1(new PropertyReference1Impl(AppPrefs.class, "wifiPlayQuality",
                    "getWifiPlayQuality()Landroidx/lifecycle/MutableLiveData;", 0)),
            Reflection.property1(new PropertyReference1Impl(AppPrefs.class, "cellularPlayQuality",
                    "getCellularPlayQuality()Landroidx/lifecycle/MutableLiveData;", 0)),
            Reflection.property1(new PropertyReference1Impl(AppPrefs.class, "searchRecords",
                    "getSearchRecords()Landroidx/lifecycle/MutableLiveData;", 0)),
            PropertyRefs.mutableProperty(AppPrefs.class, "switchSongGuideShowed", "getSwitchSongGuideShowed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fbValueSum", "getFbValueSum()D"),
            PropertyRefs.mutableProperty(AppPrefs.class, "umpJudged", "getUmpJudged()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "importGuidePopShowed", "getImportGuidePopShowed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "feedbackPopShowed", "getFeedbackPopShowed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "firstStartAdReported", "getFirstStartAdReported()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "firstGuideAdReported", "getFirstGuideAdReported()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "adDismissedTimes", "getAdDismissedTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notificationPermission", "getNotificationPermission()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notificationShowTime", "getNotificationShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notificationShowCount", "getNotificationShowCount()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "homeShowTime", "getHomeShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "firstPlaySong",
                    "getFirstPlaySong()Lcom/obrenia/music/data/bean/SongEntity;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "lastPlaySong",
                    "getLastPlaySong()Lcom/obrenia/music/data/bean/SongEntity;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify1ShowTime", "getNotify1ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify2ShowTime", "getNotify2ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify3ShowTime", "getNotify3ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify4ShowTime", "getNotify4ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify5ShowTime", "getNotify5ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify6ShowTime", "getNotify6ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify7ShowTime", "getNotify7ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify8ShowTime", "getNotify8ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify9ShowTime", "getNotify9ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify10ShowTime", "getNotify10ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify11ShowTime", "getNotify11ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify12ShowTime", "getNotify12ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify13ShowTime", "getNotify13ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "notify14ShowTime", "getNotify14ShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "downloadedPlayedIds", "getDownloadedPlayedIds()Ljava/util/Set;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "likedPlayedIds", "getLikedPlayedIds()Ljava/util/Set;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "recentClickedTypeId", "getRecentClickedTypeId()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "intAdEcpm", "getIntAdEcpm()F"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fnavAdEcpm", "getFnavAdEcpm()F"),
            PropertyRefs.mutableProperty(AppPrefs.class, "intAdShowTimes", "getIntAdShowTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "intAdDailyShowTimes", "getIntAdDailyShowTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "intAdShowTime", "getIntAdShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fnavAdShowTimes", "getFnavAdShowTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fnavAdDailyShowTimes", "getFnavAdDailyShowTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fnavAdShowTime", "getFnavAdShowTime()J"),
            PropertyRefs.mutableProperty(AppPrefs.class, "attributeBuy", "getAttributeBuy()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "firstAttributeSuccess", "getFirstAttributeSuccess()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "firstAttributeFail", "getFirstAttributeFail()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "firstAdjustAttributeSuccess",
                    "getFirstAdjustAttributeSuccess()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "guideDownloadShowed", "getGuideDownloadShowed()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fcmToken", "getFcmToken()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "fcmSubStatus", "getFcmSubStatus()Z"),
            PropertyRefs.mutableProperty(AppPrefs.class, "homeShowTimes", "getHomeShowTimes()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "functionEvents", "getFunctionEvents()I"),
            PropertyRefs.mutableProperty(AppPrefs.class, "permissionPopShowed", "getPermissionPopShowed()Z"),
            Reflection.property1(new PropertyReference1Impl(AppPrefs.class, "audioFocusSwitch",
                    "getAudioFocusSwitch()Landroidx/lifecycle/MutableLiveData;", 0)),
            PropertyRefs.mutableProperty(AppPrefs.class, "playedSongs", "getPlayedSongs()Ljava/lang/String;"),
            PropertyRefs.mutableProperty(AppPrefs.class, "searchPlayedArtist", "getSearchPlayedArtist()Ljava/lang/String;")};
    /**
     * Java runs static initializers in textual order. Every Setting below calls a method on
     * INSTANCE, so this line must stay above them. Moving it lower leaves INSTANCE null while
     * those fields are built, and class loading fails.
     */
    public static final AppPrefs INSTANCE = new AppPrefs();

    /**
     * Assigned in the static block below rather than inline, because its getter has to fall back
     * to a value read before the Setting is built.
     */
    public static final Setting config;

    static {
        // Read once, when the class loads, and captured by the getter lambda. Whenever nothing is
        // stored, every read returns this same object, and a later change to what getConfigOrg
        // returns is not picked up.
        ConfigModel configOrg = ConfigModelKt.getConfigOrg();
        // Falls back to the bundled config when nothing is stored yet
        config = new Setting<>((key) -> {
            // The lambda receives the storage key and decodes a ConfigModel Parcelable under it.
            // The setter below stores the pair's first element as the key and its second as the
            // value.
            Parcelable value = INSTANCE.getMmkv().decodeParcelable(key, ConfigModel.class);
            return value == null ? configOrg : value;
        }, (pair) -> INSTANCE.getMmkv().encode((String) pair.getFirst(), (Parcelable) pair.getSecond()));
    }

    /**
     * String settings default to the empty string, so an empty result cannot tell "never set"
     * apart from "set to empty".
     */
    public static final Setting ytbCookie = INSTANCE.stringProperty("");
    public static final Setting visitorData = INSTANCE.stringProperty("");
    /**
     * Wrapped in LiveDataSetting, so its getter returns a MutableLiveData rather than the plain
     * String. The same holds for isShuffle, cycleMode, the two play-quality settings,
     * searchRecords and audioFocusSwitch.
     */
    public static final LiveDataSetting discover = new LiveDataSetting<>(INSTANCE.stringProperty(""));
    public static final Setting mood = INSTANCE.stringProperty("");
    public static final Setting songChart = INSTANCE.stringProperty("");
    public static final LiveDataSetting isShuffle = new LiveDataSetting<>(INSTANCE.boolProperty(false));
    public static final LiveDataSetting cycleMode = new LiveDataSetting<>(INSTANCE.intProperty(0));
    public static final Setting guideShow = INSTANCE.boolProperty(false);
    public static final Setting guideNoticeShowed = INSTANCE.intProperty(0);
    public static final Setting referrerReported = INSTANCE.boolProperty(false);
    public static final Setting offlineStartDate = INSTANCE.stringProperty("");

    static {
        // offlineUntilDate, offlineFreeTime, offlinePop1Showed, offline1IntShowed and
        // offline1RewardShowed are created but not kept
        INSTANCE.stringProperty("");
        // Unlike the int and bool helpers, longProperty and doubleProperty take no default
        // argument here. Their default comes from the helper itself.
        INSTANCE.longProperty();
        INSTANCE.boolProperty(false);
        INSTANCE.boolProperty(false);
        INSTANCE.boolProperty(false);
    }

    public static final Setting coldStartDate = INSTANCE.stringProperty("");
    public static final Setting clickIntoTimes = INSTANCE.intProperty(0);
    public static final Setting searchTimes = INSTANCE.intProperty(0);
    public static final Setting backTimes = INSTANCE.intProperty(0);
    public static final Setting switchSongTimes = INSTANCE.intProperty(0);
    public static final Setting downloadTimes = INSTANCE.intProperty(0);
    public static final Setting closePopTimes = INSTANCE.intProperty(0);
    public static final Setting clickIntoFitTimes = INSTANCE.intProperty(0);
    public static final Setting searchFitTimes = INSTANCE.intProperty(0);
    public static final Setting backFitTimes = INSTANCE.intProperty(0);
    public static final Setting switchSongFitTimes = INSTANCE.intProperty(0);
    public static final Setting downloadFitTimes = INSTANCE.intProperty(0);
    public static final Setting closePopFitTimes = INSTANCE.intProperty(0);
    public static final Setting fullAdShowTimes = INSTANCE.stringProperty("");
    public static final Setting adFirstShowTime = INSTANCE.longProperty();
    /**
     * valueSum, valueSet and adAmount form a group. The same three names repeat with suffixes 2, 3
     * and 4, and each group has its own delegates indices (32–34, 35–37, 38–40, 41–43).
     */
    public static final Setting valueSum = INSTANCE.doubleProperty();
    public static final Setting valueSet = INSTANCE.stringSetProperty();
    public static final Setting adAmount = INSTANCE.intProperty(0);
    public static final Setting valueSum2 = INSTANCE.doubleProperty();
    public static final Setting valueSet2 = INSTANCE.stringSetProperty();
    public static final Setting adAmount2 = INSTANCE.intProperty(0);
    public static final Setting valueSum3 = INSTANCE.doubleProperty();
    public static final Setting valueSet3 = INSTANCE.stringSetProperty();
    public static final Setting adAmount3 = INSTANCE.intProperty(0);
    public static final Setting valueSum4 = INSTANCE.doubleProperty();
    public static final Setting valueSet4 = INSTANCE.stringSetProperty();
    public static final Setting adAmount4 = INSTANCE.intProperty(0);
    public static final Setting appLovinInitReported = INSTANCE.boolProperty(false);
    public static final Setting userFirstOpenTime = INSTANCE.longProperty();
    public static final Setting userFirstRequested = INSTANCE.boolProperty(false);
    public static final Setting resumeDownloadPopShowed = INSTANCE.boolProperty(false);
    public static final Setting downloadContinueClicked = INSTANCE.boolProperty(false);
    public static final Setting downloadCancelClicked = INSTANCE.boolProperty(false);
    public static final Setting hotStartTime = INSTANCE.longProperty();
    public static final Setting testGroupName = INSTANCE.stringProperty("");
    public static final Setting youtubeRequestTime = INSTANCE.longProperty();
    public static final Setting youtubeFirstRequest = INSTANCE.boolProperty(false);
    public static final Setting youtubeFirstRequested = INSTANCE.boolProperty(false);
    public static final Setting userFirstHome = INSTANCE.boolProperty(false);
    public static final Setting userFirstSplash = INSTANCE.boolProperty(false);
    public static final Setting wifiDownloadQuality = INSTANCE.intProperty(0);
    public static final Setting cellularDownloadQuality = INSTANCE.intProperty(0);
    /**
     * Play quality defaults to 2 while both download quality settings default to 0. A fresh
     * install therefore starts with different levels for playing and downloading.
     */
    public static final LiveDataSetting wifiPlayQuality = new LiveDataSetting<>(INSTANCE.intProperty(2));
    public static final LiveDataSetting cellularPlayQuality = new LiveDataSetting<>(INSTANCE.intProperty(2));
    public static final LiveDataSetting searchRecords = new LiveDataSetting<>(INSTANCE.stringProperty(""));
    public static final Setting switchSongGuideShowed = INSTANCE.boolProperty(false);
    public static final Setting fbValueSum = INSTANCE.doubleProperty();
    public static final Setting umpJudged = INSTANCE.boolProperty(false);
    public static final Setting importGuidePopShowed = INSTANCE.boolProperty(false);
    public static final Setting feedbackPopShowed = INSTANCE.boolProperty(false);
    public static final Setting firstStartAdReported = INSTANCE.boolProperty(false);
    public static final Setting firstGuideAdReported = INSTANCE.boolProperty(false);
    public static final Setting adDismissedTimes = INSTANCE.intProperty(0);
    public static final Setting notificationPermission = INSTANCE.boolProperty(false);
    public static final Setting notificationShowTime = INSTANCE.longProperty();
    public static final Setting notificationShowCount = INSTANCE.intProperty(0);
    public static final Setting homeShowTime = INSTANCE.longProperty();
    /**
     * Unlike config, this setting has no fallback. When nothing is stored under the key, the
     * decoded value is returned as is, so callers must expect null. lastPlaySong behaves the same
     * way.
     */
    public static final Setting firstPlaySong = new Setting<>(
            (key) -> INSTANCE.getMmkv().decodeParcelable(key, SongEntity.class),
            (pair) -> INSTANCE.getMmkv().encode((String) pair.getFirst(), (Parcelable) pair.getSecond()));
    public static final Setting lastPlaySong = new Setting<>(
            (key) -> INSTANCE.getMmkv().decodeParcelable(key, SongEntity.class),
            (pair) -> INSTANCE.getMmkv().encode((String) pair.getFirst(), (Parcelable) pair.getSecond()));
    public static final Setting notify1ShowTime = INSTANCE.longProperty();
    public static final Setting notify2ShowTime = INSTANCE.longProperty();
    public static final Setting notify3ShowTime = INSTANCE.longProperty();
    public static final Setting notify4ShowTime = INSTANCE.longProperty();
    public static final Setting notify5ShowTime = INSTANCE.longProperty();
    public static final Setting notify6ShowTime = INSTANCE.longProperty();
    public static final Setting notify7ShowTime = INSTANCE.longProperty();
    public static final Setting notify8ShowTime = INSTANCE.longProperty();
    public static final Setting notify9ShowTime = INSTANCE.longProperty();
    public static final Setting notify10ShowTime = INSTANCE.longProperty();
    public static final Setting notify11ShowTime = INSTANCE.longProperty();
    public static final Setting notify12ShowTime = INSTANCE.longProperty();
    public static final Setting notify13ShowTime = INSTANCE.longProperty();
    public static final Setting notify14ShowTime = INSTANCE.longProperty();
    public static final Setting downloadedPlayedIds = INSTANCE.stringSetProperty();
    public static final Setting likedPlayedIds = INSTANCE.stringSetProperty();
    public static final Setting recentClickedTypeId = INSTANCE.stringProperty("");
    /**
     * Built directly from FloatGetter and FloatSetter, both bound to INSTANCE, rather than through
     * a property helper. The getters below read the result through Number, so they do not depend
     * on the exact boxed type.
     */
    public static final Setting intAdEcpm = new Setting<>(new FloatSetter(INSTANCE), new FloatGetter(INSTANCE));
    public static final Setting fnavAdEcpm = new Setting<>(new FloatSetter(INSTANCE), new FloatGetter(INSTANCE));
    public static final Setting intAdShowTimes = INSTANCE.intProperty(0);
    public static final Setting intAdDailyShowTimes = INSTANCE.intProperty(0);
    public static final Setting intAdShowTime = INSTANCE.longProperty();
    public static final Setting fnavAdShowTimes = INSTANCE.intProperty(0);
    public static final Setting fnavAdDailyShowTimes = INSTANCE.intProperty(0);
    public static final Setting fnavAdShowTime = INSTANCE.longProperty();
    public static final Setting attributeBuy = INSTANCE.boolProperty(false);
    public static final Setting firstAttributeSuccess = INSTANCE.boolProperty(false);
    public static final Setting firstAttributeFail = INSTANCE.boolProperty(false);
    public static final Setting firstAdjustAttributeSuccess = INSTANCE.boolProperty(false);
    public static final Setting guideDownloadShowed = INSTANCE.boolProperty(false);
    /**
     * This is the only string setting with a non-empty default. A missing token reads back as
     * "fcm_default_token", not "", so code that checks whether a token is present has to compare
     * against that string.
     */
    public static final Setting fcmToken = INSTANCE.stringProperty("fcm_default_token");
    public static final Setting fcmSubStatus = INSTANCE.boolProperty(false);
    public static final Setting homeShowTimes = INSTANCE.intProperty(0);
    public static final Setting functionEvents = INSTANCE.intProperty(0);
    public static final Setting permissionPopShowed = INSTANCE.boolProperty(false);
    /**
     * This is the only boolean setting that defaults to true. Until something is stored, it reads
     * as switched on.
     */
    public static final LiveDataSetting audioFocusSwitch = new LiveDataSetting<>(INSTANCE.boolProperty(true));
    public static final Setting playedSongs = INSTANCE.stringProperty("");
    public static final Setting searchPlayedArtist = INSTANCE.stringProperty("");

    public final float getFnavAdEcpm() {
        // The cast goes through Number, so any boxed numeric type the Setting returns converts
        // without a ClassCastException. The other numeric getters follow the same pattern.
        return ((Number) fnavAdEcpm.getValue(this, delegates[94])).floatValue();
    }

    public final float getIntAdEcpm() {
        return ((Number) intAdEcpm.getValue(this, delegates[93])).floatValue();
    }

    public final double getValueSum() {
        // Indices 32, 35, 38 and 41 are the valueSum entries of the four groups. Each getter must
        // keep its own index, or it reads another group's sum.
        return ((Number) valueSum.getValue(this, delegates[32])).doubleValue();
    }

    public final double getValueSum2() {
        return ((Number) valueSum2.getValue(this, delegates[35])).doubleValue();
    }

    public final double getValueSum3() {
        return ((Number) valueSum3.getValue(this, delegates[38])).doubleValue();
    }

    public final double getValueSum4() {
        return ((Number) valueSum4.getValue(this, delegates[41])).doubleValue();
    }

    public final boolean getAttributeBuy() {
        return ((Boolean) attributeBuy.getValue(this, delegates[101])).booleanValue();
    }

    public final int getAdAmount() {
        return ((Number) adAmount.getValue(this, delegates[34])).intValue();
    }

    public final int getAdAmount2() {
        return ((Number) adAmount2.getValue(this, delegates[37])).intValue();
    }

    public final int getAdAmount3(){
        return ((Number) adAmount3.getValue(this, delegates[40])).intValue();
    }

    public final int getAdAmount4(){
        return ((Number) adAmount4.getValue(this, delegates[43])).intValue();
    }

    public final int getHomeShowTimes(){
        return ((Number) homeShowTimes.getValue(this, delegates[108])).intValue();
    }

    public final long getAdFirstShowTime(){
        return ((Number) adFirstShowTime.getValue(this, delegates[31])).longValue();
    }

    public final int getAdDismissedTimes(){
        return ((Number) adDismissedTimes.getValue(this, delegates[69])).intValue();
    }

    public final int getGuideNoticeShowed(){
        return ((Number) guideNoticeShowed.getValue(this, delegates[9])).intValue();
    }

    public final ConfigModel getConfig(){
        // Never null in practice: when nothing is stored, the getter above substitutes the config
        // captured at class load.
        return (ConfigModel) config.getValue(this, delegates[0]);
    }

    public final void setConfig(ConfigModel model) {
        // A null model is rejected with an exception before anything is written. The stored config
        // is therefore never replaced by null.
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        config.setValue(this, delegates[0], model);
    }

    public final MutableLiveData<Integer> getCycleMode(){
        // The Setting returns the LiveData holder itself, and callers observe or post to it. The
        // cast to MutableLiveData is unchecked.
        return (MutableLiveData) cycleMode.getValue(this, delegates[7]);
    }

    public final MutableLiveData<String> getDiscover() {
        return (MutableLiveData) discover.getValue(this, delegates[3]);
    }

    public final MutableLiveData<Boolean> isShuffle() {
        return (MutableLiveData) isShuffle.getValue(this, delegates[6]);
    }

    public final String getYtbCookie() {
        return (String) ytbCookie.getValue(this, delegates[1]);
    }

    public final String getFullAdShowTimes() {
        return (String) fullAdShowTimes.getValue(this, delegates[30]);
    }

    public final void setFullAdShowTimes(String ad) {
        // Takes whatever string it is given. Unlike setConfig, there is no null check before the
        // write.
        fullAdShowTimes.setValue(this, delegates[30], ad);
    }

    public final boolean getUmpJudged() {
        return ((Boolean) umpJudged.getValue(this, delegates[64])).booleanValue();
    }

    public final String getTestGroupName() {
        return (String) testGroupName.getValue(this, delegates[51]);
    }

    public final long getUserFirstOpenTime() {
        return ((Number) userFirstOpenTime.getValue(this, delegates[45])).longValue();
    }

    /**
     * Only ever writes true. In the code shown, nothing sets umpJudged back to false, so once
     * marked it stays marked.
     */
    public final void markUmpJudged() {
        umpJudged.setValue(this, delegates[64], true);
    }

    public final boolean getYoutubeFirstRequest() {
        return ((Boolean) youtubeFirstRequest.getValue(this, delegates[53])).booleanValue();
    }

    /**
     * Only ever writes true. youtubeFirstRequest (index 53) is a separate setting from
     * youtubeFirstRequested (index 54), and this method leaves the latter untouched.
     */
    public final void markYoutubeFirstRequest() {
        youtubeFirstRequest.setValue(this, delegates[53], true);
    }

    public final boolean getYoutubeFirstRequested() {
        return ((Boolean) youtubeFirstRequested.getValue(this, delegates[54])).booleanValue();
    }

    /**
     * Stores the given value without checking it. Zero or a negative number is written just like
     * any other value.
     */
    public final void setYoutubeRequestTime(long timeStamp) {
        youtubeRequestTime.setValue(this, delegates[52], timeStamp);
    }

    public final int getWifiDownloadQuality() {
        return ((Number) wifiDownloadQuality.getValue(this, delegates[57])).intValue();
    }

    public final int getCellularDownloadQuality() {
        return ((Number) cellularDownloadQuality.getValue(this, delegates[58])).intValue();
    }

    public final MutableLiveData<Integer> getWifiPlayQuality() {
        // The Setting returns the LiveData holder itself. If nothing was stored, its value comes
        // from the default of 2 given above.
        return (MutableLiveData) wifiPlayQuality.getValue(this, delegates[59]);
    }

    public final MutableLiveData<Integer> getCellularPlayQuality() {
        return (MutableLiveData) cellularPlayQuality.getValue(this, delegates[60]);
    }

    public final MutableLiveData<String> getSearchRecords() {
        return (MutableLiveData) searchRecords.getValue(this, delegates[61]);
    }

    /**
     * Private, so INSTANCE is the only object of this class. Every Setting is bound to that one
     * instance.
     */
    private AppPrefs() {
    }
}

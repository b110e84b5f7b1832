/*
 * Holds a flat set of remote configuration values and carries them between components through
 * Android Parcels. The SerializedName annotation shows the class is filled by Gson, and the JSON
 * key for notification_off differs in case from the property name. The secondary constructor and
 * writeToParcel form a pair: the constructor reads the fields in exactly the order writeToParcel
 * writes them. Adding, removing or reordering a property therefore means editing both places
 * identically. CREATOR gives the Android runtime access to the Parcel constructor when
 * unparcelling.
 */
package com.obrenia.music.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Non-null properties take the declared defaults when omitted from a constructor call. Nullable
 * ones default to null, so an absent value stays distinct from zero or false.
 */
data class ConfigModel(
        val adConfigs: List<AdConfig> = emptyList(),
        val allset_time: Int = 60,
        val open_time: Int = 10,
        val offline1_day: Int = 0,
        val offline2_day: Int = 5,
        val offline3_day: Int = 15,
        val offline_close: Int = 3,
        val offline_songs: Int = 3,
        val oldreward_countdown_switch: Boolean = true,
        val oldreward_countdown_time: Int = 10,
        @SerializedName("Notification_off") val notification_off: Int = 1,
        val push_notopenedhour: Int = 72,
        val youtube_count_error: Int = 5,
        val feedback_time: Int = 3,
        val test_name: String? = null,
        val test_group: String? = null,
        val xyh_24hcode: String? = null,
        val xyh_24hrange: String? = null,
        val xyh_todaycode: String? = null,
        val xyh_todayrange: String? = null,
        val xyh_24hdjhrange: String? = null,
        val xyh_24hdjcode: String? = null,
        val xyh_todaydjhrange: String? = null,
        val xyh_todaydjcode: String? = null,
        val ad_thank_count: Int? = null,
        val switch_staege: Int? = null,
        val switch_pre: Int? = null,
        val push_ceiling_count: String? = null,    //推送消息填充上限
        val push_hour_onoff: Boolean? = null,
        val push_behavior_onoff: Boolean? = null,   //行为推送开关
        val push_retrieve_onoff: Boolean? = null,    //召回推送开关
        val screen_unlock: Int? = null,    //行为推送之间隔解锁屏幕次数
        val light_up_screen: Int? = null,    //行为推送之间隔亮屏次数
        val home_count: Int? = null,      //行为推送间隔home键次数
        val wifi_cellular: Int? = null,    //行为推送间隔联网断网次数
        val recent_count: Int? = null,     //行为推送间隔多任务键次数
        val push_count: Int? = null,    //行为推送间隔N次次数
        val push_time_interval: Int? = null,      //间隔时间
        val jobService_time: Int? = null,    //间隔激活时间
        val workManager_time: Int? = null,     //间隔激活时间
        val alarmClock_time: Int? = null,    //间隔激活时间
        val notification_behavior_count: Int? = null
) : Parcelable {
    // Kotlin evaluates constructor arguments left to right, so the reads consume the parcel in
    // parameter order, which must equal the write order below. A single read out of place shifts
    // every later field, giving wrong values or reading past the data. Nullable numbers and flags
    // start with a marker int: zero means null and skips the value read, otherwise the value
    // follows.
    constructor(parcel: Parcel) : this(
            // the list is written as a count followed by the bare items
            List(parcel.readInt()) { AdConfig.CREATOR.createFromParcel(parcel) },
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // Writes the fields in primary-constructor order, so the reading constructor can rebuild them
    // positionally.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The size must come first because the reading side uses it as the element count for
        // List(...) before it reads any AdConfig. An empty list writes only 0.
        parcel.writeInt(adConfigs.size)
        for (config in adConfigs) {
            // Each AdConfig writes itself inline with the same flags. Its own write and read order
            // must also stay matched, or every field after the list is misread.
            config.writeToParcel(parcel, flags)
        }
        // Non-null ints are written as bare values with no null marker, matching the plain readInt
        // calls on the reading side.
        parcel.writeInt(allset_time)
        parcel.writeInt(open_time)
        parcel.writeInt(offline1_day)
        parcel.writeInt(offline2_day)
        parcel.writeInt(offline3_day)
        parcel.writeInt(offline_close)
        parcel.writeInt(offline_songs)
        // Booleans are stored as ints, and any nonzero int reads back as true.
        parcel.writeInt(if (oldreward_countdown_switch) 1 else 0)
        parcel.writeInt(oldreward_countdown_time)
        parcel.writeInt(notification_off)
        parcel.writeInt(push_notopenedhour)
        parcel.writeInt(youtube_count_error)
        parcel.writeInt(feedback_time)
        // writeString records null itself, so the nullable strings need no separate marker, unlike
        // the nullable numbers below.
        parcel.writeString(test_name)
        parcel.writeString(test_group)
        parcel.writeString(xyh_24hcode)
        parcel.writeString(xyh_24hrange)
        parcel.writeString(xyh_todaycode)
        parcel.writeString(xyh_todayrange)
        parcel.writeString(xyh_24hdjhrange)
        parcel.writeString(xyh_24hdjcode)
        parcel.writeString(xyh_todaydjhrange)
        parcel.writeString(xyh_todaydjcode)
        // Nullable pattern: a 1 marker followed by the value, or a lone 0 for null. For example,
        // ad_thank_count = 5 writes 1 then 5, while null writes only 0 and the reader skips the
        // value read.
        ad_thank_count.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        switch_staege.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }

        switch_pre.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        // This string sits between switch_pre and push_hour_onoff in both sequences. Moving it on
        // one side only would misalign all later fields.
        parcel.writeString(push_ceiling_count)
        // A nullable Boolean uses up to two ints. False writes 1 then 0, and reads back as false
        // because the marker is nonzero and the second int is zero. Null writes only 0.
        push_hour_onoff.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }

        push_behavior_onoff.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }
        push_retrieve_onoff.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (this) 1 else 0)
            }
        }

        screen_unlock.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }

        light_up_screen.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }

        home_count.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }
        wifi_cellular.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }


        recent_count.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }



        push_count.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }


        push_time_interval.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }


        jobService_time.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }


        workManager_time.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }



        alarmClock_time.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }



        // This is the last field both written and read. Any new property must be written after
        // this block and read after the matching final read in the constructor.
        notification_behavior_count.apply {
            if (this == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(this)
            }
        }


    }

    // Reports no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcelable requires a CREATOR object, and this one only delegates to the Parcel constructor,
    // so all field order logic lives there.
    companion object CREATOR : Parcelable.Creator<ConfigModel> {
        override fun createFromParcel(parcel: Parcel): ConfigModel {
            return ConfigModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, used when an array of this type is read
         * back from a Parcel.
         */
        override fun newArray(size: Int): Array<ConfigModel?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Stateless static helpers for flag bits, writing two ints to a Parcel, and mapping integer codes
 * to names.
 */
package com.obrenia.music.data.bean;

import android.os.Parcel;

public final class MiscHelpers {
    public static int combineFlags(int flags1, int flags2, int flags3, int flags4) {
        // The 0 term has no effect and 0x80 is always set: combineFlags(1, 2, 4, 8) returns 0x8F
        // (143).
        return flags1 | flags2 | flags3 | 0 | 0x80 | flags4;
    }

    public static boolean matchesType(int flags, boolean strict) {
        // Only the low three bits count: flags 12 gives type 4, which is true; flags 3 is true
        // only when strict is set.
        int type = flags & 7;
        return type == 4 || (strict && type == 3);
    }

    public static void writeIntPair(Parcel dest, int first, Integer second) {
        dest.writeInt(first);
        // second is auto-unboxed here, so a null Integer throws NullPointerException before the
        // second write.
        dest.writeInt(second);
    }

    public static String registrationStatusName(int status) {
        String RegistrationStatus;
        switch (status) {
            case 1: RegistrationStatus = "ATTEMPT_MIGRATION";
                break;
            case 2: RegistrationStatus = "NOT_GENERATED";
                break;
            case 3: RegistrationStatus = "UNREGISTERED";
                break;
            case 4: RegistrationStatus = "REGISTERED";
                break;
            case 5: RegistrationStatus = "REGISTER_ERROR";
                break;
            // Unknown codes yield the string "null", not a null reference, as dayName does outside
            // 1 to 7.
            default: RegistrationStatus = "null";
                break;
        }
        return RegistrationStatus;
    }

    public static String dayName(int day) {
        String Day;
        switch (day) {
            case 1: Day = "MONDAY";
                break;
            case 2: Day = "TUESDAY";
                break;
            case 3: Day = "WEDNESDAY";
                break;
            case 4: Day = "THURSDAY";
                break;
            case 5: Day = "FRIDAY";
                break;
            case 6: Day = "SATURDAY";
                break;
            case 7: Day = "SUNDAY";
                break;
            default: Day = "null";
                break;
        }
        return Day;
    }
}

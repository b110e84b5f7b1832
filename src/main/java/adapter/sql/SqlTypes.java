/*
 * Probes once, at class load, whether java.sql.Date can be loaded, and publishes the adapter
 * factories for the three java.sql types only when it can. When it cannot, all three fields are
 * left null, so callers must check sqlAvailable or test for null before registering a factory.
 */
package adapter.sql;

import com.google.gson.internal.bind.DefaultDateTypeAdapter.DateType;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * Type adapter factories for classes in {@code java.sql} package.
 */
public final class SqlTypes {
    public static final boolean sqlAvailable;
    static {
        boolean sqlTypesSupported;
        try {
            // Loading by name turns an absent class into a caught ClassNotFoundException, which
            // sets the flag to false.
            Class.forName("java.sql.Date");
            sqlTypesSupported = true;
        } catch (ClassNotFoundException e) {
            sqlTypesSupported = false;
        }
        // Assigned once through the local, because a final static field cannot be assigned inside
        // the try and again in the catch.
        sqlAvailable = sqlTypesSupported;
    }

    /** Type adapter factory for {@link java.sql.Date}. */
    public static TypeAdapterFactory dateFactory;
    /** Type adapter factory for {@link java.sql.Time}. */
    public static TypeAdapterFactory timeFactory;
    /** Type adapter factory for {@link java.sql.Timestamp}. */
    public static TypeAdapterFactory timestampFactory;

    static {
        if (sqlAvailable) {
            new DateType<Date>(Date.class) { @Override protected Date deserialize(java.util.Date d) { return new Date(d.getTime()); } };
            new DateType<Timestamp>(Timestamp.class) { @Override protected Timestamp deserialize(java.util.Date d) { return new Timestamp(d.getTime()); } };
            // Each field receives its adapter's static FACTORY, so every read of a field returns
            // the same factory object.
            dateFactory = SqlDateAdapter.FACTORY;
            timeFactory = SqlTimeAdapter.FACTORY;
            timestampFactory = SqlTimestampAdapter.FACTORY;
        } else {
            // These fields are public and non-final, so code that reads them sees null here and
            // can also reassign them.
            dateFactory = null;
            timeFactory = null;
            timestampFactory = null;
        }
    }
}

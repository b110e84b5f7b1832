// Stand-in for the Facebook SDK (not served): an error report read back from an error_log_ file,
// with only the time stamp that the reports are sorted by.
package com.facebook.internal.instrument.errorreport;

public final class ErrorReportData {
    public Long timestamp;
}

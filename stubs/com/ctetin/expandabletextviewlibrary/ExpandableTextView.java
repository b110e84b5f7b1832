// Stand-in for com.ctetin.expandabletextviewlibrary.ExpandableTextView of MZCretin's
// ExpandableTextView (not served): a TextView that shows its content cut to a few lines and
// expands or contracts it on a click, telling its listener which.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;
import com.ctetin.expandabletextviewlibrary.app.StatusType;

public class ExpandableTextView extends AppCompatTextView {
    private static final int LIMIT_LINES = 4;
    private boolean expanded;
    private OnExpandOrContractClickListener listener;

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(LIMIT_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : LIMIT_LINES);
            if (listener != null) {
                listener.onClick(expanded ? StatusType.STATUS_EXPAND : StatusType.STATUS_CONTRACT);
            }
        });
    }

    /** Shows content contracted. */
    public void setContent(String content) {
        expanded = false;
        setMaxLines(LIMIT_LINES);
        setText(content);
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        this.listener = listener;
    }
}

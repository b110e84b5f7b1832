package app.dispatch;

import java.util.List;

public final class ChildrenMapper implements futures.AsyncTransform {
    public final int pageIndex;
    public final long position;

    public ChildrenMapper(int pageIndex, long position) {
        this.pageIndex = pageIndex;
        this.position = position;
    }

    @Override
    public final futures.PendingResult apply(Object obj) {
        int pageIndex = this.pageIndex;
        long position = this.position;
        // Wraps the list, start index and position in a result that is already complete, with no
        // further asynchronous step.
        return futures.Results.immediate(new Session.ItemsWithStartPosition(pageIndex, (List) obj, position));
    }
}

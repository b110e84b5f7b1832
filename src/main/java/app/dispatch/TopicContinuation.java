/*
 * Serves two roles. As a session operation, it creates a result for a library client. As a task
 * continuation, it queues a topic operation on a subscriber. handle registers the client, attaches
 * a listener that runs on the session's executor, and returns a fresh unsettled result. then
 * records the serialized operation in the store's shared queue, parks a completion source under
 * the same key in pendingOperations, asks the subscriber to sync, and returns that source's task.
 */
package app.dispatch;

import android.text.TextUtils;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;

import futures.PendingResult;
import futures.SettableResult;
import tasks.ResultRunnable;
import topics.SharedQueue;
import topics.TopicOperation;
import topics.TopicStore;
import topics.TopicSubscriber;

public final class TopicContinuation implements CommandDispatcher.SessionOperation, SuccessContinuation {
    public final String topic;

    public TopicContinuation(String topic) {
        this.topic = topic;
    }

    @Override
    public final PendingResult handle(SessionImpl cld, SessionHost.ClientInfo callback, int args) {
        DownloadItemBinder binder = (DownloadItemBinder) cld;
        LibraryTypes.Callback.ResultFactory ser = binder.resultFactory;
        binder.registerClient(callback);
        SettableResult futureList = ser.newResult();

        futureList.addListener(new ResultRunnable(1, binder, futureList, callback), new SessionExecutor(1, binder));

        return futureList;
    }

    @Override
    public final Task then(Object o) {
        String args = this.topic;
        TopicSubscriber client = (TopicSubscriber) o;

        com.google.firebase.messaging.a_2 instance = FirebaseMessaging.o;

        TopicOperation key = new TopicOperation("S", args);
        TopicStore depot = client.store;

        synchronized (depot) {
            SharedQueue store = depot.queue;
            String object = key.serialized;
            // Empty keys, and keys that contain the queue's separator, are left out of the shared
            // queue.
            if (!TextUtils.isEmpty(object) && !object.contains(store.separator)) {
                synchronized (store.items) {
                    // add returns false for a key already present, so a duplicate schedules no
                    // second executor task.
                    if (store.items.add(object)) {
                        store.executor.execute(new androidx.appcompat.widget.z1_2(10, store));
                    }
                }
            }
        }
        TaskCompletionSource source = new TaskCompletionSource();

        synchronized (client.pendingOperations) {
            String operationKey = key.serialized;
            ArrayDeque queue;
            // Operations with the same serialized key share one deque, so each caller's completion
            // source is queued behind earlier ones in arrival order.
            if (client.pendingOperations.containsKey(operationKey)) {
                queue = (ArrayDeque) client.pendingOperations.get(operationKey);
            } else {
                queue = new ArrayDeque();
                client.pendingOperations.put(operationKey, queue);
            }

            queue.add(source);
        }
        Task task = source.getTask();

        client.syncIfNeeded();

        return task;
    }
}

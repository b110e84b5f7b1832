/*
 * Applies a batch of preload requests to a PreloadPool while holding the pool's lock. The pool
 * filters the requests, its factory turns each into a queue, and each queue gets the pool's shared
 * size limit and stats before being stored under a key from ad unit id and format. Per-format
 * counts are then recorded with the current time, and a refresh task is posted to the main queue.
 */
package app.core2;

import ads.binder.PreloadCallback;
import ads.binder.PreloadRequest;
import ads.binder.PreloaderStub;
import checks.Checks;
import formats.AdKind;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import runtime.ServiceRegistry;

public final class PoolSyncer extends PreloaderStub {
   public final PreloadPool pool;
   public PoolSyncer(PreloadPool pool) {
      this.pool = pool;
   }

   public final void syncAll(ArrayList events, PreloadCallback sync) {
      PreloadPool pool = this.pool;
      synchronized(pool) {
         events = pool.filterRequests(events);
         EnumMap know = new EnumMap(AdKind.class);
         Iterator iterator = events.iterator();

         while(iterator.hasNext()) {
            PreloadRequest request = (PreloadRequest)iterator.next();
            String adUnitId = request.adUnitId;
            AdKind kind = AdKind.fromValue(request.formatValue);
            PreloadQueue queue = pool.queueFactory.create(request, sync);
            // Requests with an unknown format value, or for which the factory returns no queue,
            // are skipped and not counted.
            if (kind != null && queue != null) {
               AtomicInteger queueSize = pool.queueSize;
               if (queueSize != null) {
                  int size = queueSize.get();
                  synchronized(queue) {
                     // Locks are taken in the order pool, queue, then config; the shared size must
                     // be at least 5 or the check fails.
                     Checks.require(size >= 5);
                     QueueConfig config = queue.config;
                     synchronized(config) {
                        Checks.require(size > 0);
                        config.capacity = size;
                     }
                  }
               }

               queue.stats = pool.stats;
               pool.putQueue(PreloadPool.keyFor(adUnitId, kind), queue);
               // Counts accepted requests per format; e.g. three of one format and one of another
               // record counts 3 and 1.
               know.put(kind, ((Integer)know.getOrDefault(kind, 0)).intValue() + 1);
            }
         }

         pool.stats.recordCounts(know, pool.clock.now());
         // Posted while the pool lock is still held; the task itself runs later on the main queue.
         ServiceRegistry.current.mainQueue.post(new PoolRefreshTask(pool));
      }
   }

}

/*
 * ListenableFuture wrapper that forwards cancel, listener registration, get and status queries to
 * a delegate while carrying a tag object and a label. Completion, results and cancellation all
 * belong to the delegate; the wrapper holds nothing besides its three final fields. Only toString
 * differs, naming the future by label instead of by the delegate's own text.
 */
package app.core2;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class LabeledFuture implements ListenableFuture {
   public final Object tag;
   public final String label;
   public final ListenableFuture delegate;

   public LabeledFuture(Object tag, String label, ListenableFuture delegate) {
      this.tag = tag;
      this.label = label;
      this.delegate = delegate;
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.delegate.cancel(mayInterruptIfRunning);
   }

   @Override
   public final void addListener(Runnable runnable, Executor executor) {
      this.delegate.addListener(runnable, executor);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.delegate.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.delegate.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.delegate.isDone();
   }

   @Override
   public final String toString() {
      // The wrapper's identity hash, not the delegate's, so two wrappers with the same label
      // usually print differently; e.g. label "load" with id 12345 gives "load@12345".
      int id = System.identityHashCode(this);
      return this.label + "@" + id;
   }
}

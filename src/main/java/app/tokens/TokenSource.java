/*
 * Declares token operations for an implementing class, including an asynchronous Play services
 * Task.
 */
package app.tokens;

import com.google.android.gms.tasks.Task;

public interface TokenSource {

    Task<String> requestTokenTask();

    String fetchToken();

    void clearToken();
}

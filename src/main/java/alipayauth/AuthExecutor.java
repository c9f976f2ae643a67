/*
 * Shared fixed pool of four threads on which the auth view model and tasks run blocking SDK and
 * network calls.
 */
package alipayauth;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AuthExecutor {

    public static ExecutorService executor = Executors.newFixedThreadPool(4);

    public static void execute(Runnable r) {
        AuthExecutor.executor.execute(r);
    }
}

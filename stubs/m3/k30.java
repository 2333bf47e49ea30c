package m3;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the ads SDK's two background executors. */
public final class k30 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(k30::daemon);
    public static final ExecutorService b = Executors.newSingleThreadExecutor(k30::daemon);

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "ads-background");
        thread.setDaemon(true);
        return thread;
    }
}

/*
 * Creates threads with the JDK default factory, keeping its settings, then renames each one to the
 * prefix, a dash and a running count.
 */
package app.thread;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String namePrefix;
    public final AtomicInteger threadNumber;

    public NamedThreadFactory(String namePrefix) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.threadNumber = new AtomicInteger(1);
        this.namePrefix = namePrefix;
    }

    @Override public Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        // getAndIncrement is atomic, so threads made concurrently never share a number; with the
        // prefix io, the names run io-1, io-2 and so on.
        thread.setName(namePrefix + "-" + threadNumber.getAndIncrement());
        return thread;
    }
}

/*
 * Submits ThreadTask objects to a ThreadPoolExecutor and tracks each task's Future in a map until
 * the task reports completion through the shared callback. Submission, tracking and removal are
 * synchronized on the pool, so a task still tracked is not submitted again. Subclasses must set
 * the executor field; while it is null or shut down, submitTask does nothing.
 */
package app.frame;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

public abstract class TaskPool {

    /**
     * 线程池执行者
     */
    public ThreadPoolExecutor executor;
    /**
     * 线程池任务管理器
     */
    public ConcurrentHashMap<ThreadTask, Future<?>> futures = new ConcurrentHashMap<ThreadTask, Future<?>>();

    /**
     * Given to every submitted task. If a task finishes before submitTask returns, removeTask
     * waits on the pool lock until the Future is recorded, so the entry is removed after it was
     * added, not before.
     */
    public ThreadTask.Callback callback = new ThreadTask.Callback() {
        @Override
        public final void onDone(ThreadTask task) {
            removeTask(task);
        }
    };

    /**
     * 删除任务
     *
     * @param key 删除的键
     */
    public synchronized final void removeTask(ThreadTask key) {
        try {
            futures.remove(key);
        } catch (Throwable e) {
            com.loc.e_2.m(e, "TPool", "removeQueue");
            e.printStackTrace();
        }
    }

    /**
     * 增加任务
     *
     * @param command 任务
     * @param key     任务对应的Future
     */
    public synchronized final void addTask(ThreadTask command,
                                           Future<?> key) {
        try {
            futures.put(command, key);
        } catch (Throwable e) {
            com.loc.e_2.m(e, "TPool", "addQueue");
            e.printStackTrace();
        }
    }

    /**
     * 获取线程池执行者
     */
    public final Executor getExecutor() {
        return executor;
    }

    /**
     * 提交任务
     */
    public final synchronized void submitTask(ThreadTask command) {
        Future<?> future = null;
        // Lookup uses ThreadTask's equals and hashCode, so an equal task still in the map is
        // skipped.
        if (containsTask(command)) {
            return;
        }

        if (executor != null && !executor.isShutdown()) {
            command.callback = callback;
            try {
                future = executor.submit(command);
            } catch (RejectedExecutionException e) {
                com.loc.e_2.m(e, "TPool", "addTask");
                return;
            }

            if (future == null) {
                return;
            }
            addTask(command, future);
        }
    }

    /**
     * 是否包含任务
     *
     * @param command 任务
     */
    public final synchronized boolean containsTask(ThreadTask command) {
        boolean result = false;
        try {
            if (futures.containsKey(command)) {
                result = true;
            }
        } catch (Throwable e) {
            com.loc.e_2.m(e, "TPool", "contain");
            e.printStackTrace();
        }
        return result;
    }
}

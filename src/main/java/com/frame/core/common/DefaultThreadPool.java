/*
 * Runs background Runnables on one lazily created ThreadPoolExecutor shared by the app. The pool
 * keeps processors+1 core threads, grows to twice that plus one, and buffers 20 queued tasks. When
 * both threads and queue are full, the rejection handler blocks the submitting thread until the
 * queue has room, so the task is not dropped. Each thread is named with the class name and a
 * running counter.
 */
package com.frame.core.common;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class DefaultThreadPool {
    private static final int THREAD_POOL_SIZE = Runtime.getRuntime()
            .availableProcessors() + 1;//核心线程数量
    /**
     * Example: with 8 processors there are 9 core threads and a maximum of 19.
     */
    private static final int THREAD_POOL_MAX_SIZE = THREAD_POOL_SIZE * 2 + 1;
    private static final int BLOCKING_QUEUE_SIZE = 20;
    private final ThreadPoolExecutor pool;
    private static DefaultThreadPool instance = null;

    private DefaultThreadPool() {
        pool = new ThreadPoolExecutor(THREAD_POOL_SIZE,/*核心池大小*/
                THREAD_POOL_MAX_SIZE,/*线程池最大容量*/
                10,/*线程池维护线程所允许的空闲时间*/
                TimeUnit.SECONDS,/*线程池维护线程所允许的空闲时间的单位为秒*/
                new ArrayBlockingQueue(BLOCKING_QUEUE_SIZE)/*线程池所使用的缓冲队列大小*/,
                new CustomThreadFactory(),
                new CustomRejectedExecutionHandler());
    }

    /**
     * Synchronized so concurrent first calls still build only one pool.
     */
    public static synchronized DefaultThreadPool getInstance() {
        if (instance == null) {
            instance = new DefaultThreadPool();
        }
        return instance;

    }

    /**
     * A null task is ignored. Any exception from submission, including the handler's
     * RejectedExecutionException after shutdown, is printed and swallowed, so callers never see a
     * failed submission.
     */
    public void execute(final Runnable r) {
        if (r != null) {
            try {
                pool.execute(r);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void shutdown() {
        if (pool != null) {
            // Stops taking new tasks; tasks already queued still run.
            pool.shutdown();
        }
    }

    public void shutdownRightnow() {
        if (pool != null) {
            // Interrupts running tasks and discards queued ones, then waits at most one
            // microsecond for them to end.
            pool.shutdownNow();
            try {
                pool.awaitTermination(1, TimeUnit.MICROSECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    public class CustomRejectedExecutionHandler implements RejectedExecutionHandler {

        private CustomRejectedExecutionHandler() {
        }

        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            // Once shut down, tasks are rejected at once instead of being queued.
            if (executor.isShutdown()) {
                throw new RejectedExecutionException("Executor has been shut down");
            }
            try {
                // 核心改造点，由blockingqueue的offer改成put阻塞方法
                executor.getQueue().put(r);
                // put may block long enough for a shutdown to happen; if so, and the task can
                // still be taken back out of the queue, it is rejected rather than left queued.
                if (executor.isShutdown() && executor.remove(r)) {
                    throw new RejectedExecutionException("Executor has been shut down");
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag before reporting the rejection, so the caller can
                // still see the interrupt.
                Thread.currentThread().interrupt();
                throw new RejectedExecutionException("Interrupted while waiting for queue space", e);
            }
        }

    }

    public class CustomThreadFactory implements ThreadFactory {

        private final AtomicInteger count = new AtomicInteger(0);

        private CustomThreadFactory() {
        }

        @Override
        public Thread newThread(final Runnable r) {
            Thread thread = new Thread(r);
            // The counter starts at 0 and is incremented before use, so the first thread is named
            // DefaultThreadPool1.
            thread.setName(DefaultThreadPool.class.getSimpleName()
                    + count.addAndGet(1));
            return thread;
        }

    }

}

/*
 * Wraps a task so that a listener hears RUNNING before it runs, then DONE or ERROR. Each event
 * carries the running thread and, for ERROR, the exception.
 */
package com.mivimex.svc.base.plugin.util.thread;

/**
 * 可观察的任务
 * 任务开始、结束或出错时通知监听器
 */
public class ObservableRunnable implements Runnable {

    private final LifeCycleListener listener;

    private final Runnable task;

    public ObservableRunnable(LifeCycleListener listener, Runnable task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void run() {
        // RUNNING is sent before the task starts, so listeners see it even when the task fails.
        listener.onEvent(new RunnableEvent(RunnableState.RUNNING, Thread.currentThread(), null));
        try {
            task.run();
            listener.onEvent(new RunnableEvent(RunnableState.DONE, Thread.currentThread(), null));
        } catch (RuntimeException e) {
            // Only runtime exceptions are caught and turned into an ERROR event, and they are not
            // rethrown, so `run` returns normally. Errors pass through with no event.
            listener.onEvent(new RunnableEvent(RunnableState.ERROR, Thread.currentThread(), e));
        }
    }

    /**
     * 任务状态
     */
    public enum RunnableState {
        RUNNING, DONE, ERROR
    }

    /**
     * 任务事件
     */
    public static class RunnableEvent {

        private final RunnableState state;

        private final Thread thread;

        private final Throwable cause;

        public RunnableEvent(RunnableState state, Thread thread, Throwable cause) {
            this.state = state;
            this.thread = thread;
            this.cause = cause;
        }

        public RunnableState getState() {
            return state;
        }

        public Thread getThread() {
            return thread;
        }

        public Throwable getCause() {
            return cause;
        }
    }
}

/*
 * Runs a task on a new thread, wrapped in ObservableRunnable together with a
 * ThreadLifeCycleObserver. The task prints a message and then sleeps.
 */
package com.mivimex.svc.base.plugin.util.thread;

/**
 * 线程生命周期监听示例
 *
 * 用 ObservableRunnable 包装 Runnable，由观察者接收线程事件
 */
public class ThreadLifeCycleClient {
    public static void main(String[] args) {

        final ThreadLifeCycleObserver observer = new ThreadLifeCycleObserver();
        System.out.println("-----------------start");
        // 创建一个线程
        new Thread(new ObservableRunnable(observer, () -> {
            System.out.println("当前任务正在执行一些操作");
            try {
                Thread.sleep(10_000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        })).start();

        // Main does not join the thread, so end normally prints while the ten-second task is still
        // sleeping.
        System.out.println("-----------------end");
    }
}

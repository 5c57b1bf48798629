/*
 * Prints each lifecycle event as the thread name and state, adding the cause when there is one.
 */
package com.mivimex.svc.base.plugin.util.thread;

/**
 * 线程生命周期观察者
 * 打印每个事件及其线程名
 */
public class ThreadLifeCycleObserver implements LifeCycleListener {

    @Override
    public void onEvent(ObservableRunnable.RunnableEvent event) {
        String name = event.getThread().getName();
        // A null cause marks RUNNING and DONE events.
        if (event.getCause() == null) {
            System.out.println("线程 " + name + " " + event.getState());
        } else {
            System.out.println("线程 " + name + " " + event.getState() + " " + event.getCause());
        }
    }
}

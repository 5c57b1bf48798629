package com.mivimex.svc.base.plugin.util.thread;

/**
 * 线程生命周期监听器
 * 用于接收 ObservableRunnable 发出的事件
 */
public interface LifeCycleListener {

    /**
     * Called once for each event an ObservableRunnable reports.
     */
    void onEvent(ObservableRunnable.RunnableEvent event);

}

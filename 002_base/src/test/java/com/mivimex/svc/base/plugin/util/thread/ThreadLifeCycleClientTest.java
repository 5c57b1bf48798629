/*
 * Checks the observable-runnable sample by capturing System.out into a buffer and parsing the
 * printed lifecycle lines. The first test runs the client's main, whose task runs on another
 * thread, and polls the output until that thread reports DONE; the second runs an
 * ObservableRunnable on the calling thread with a task that throws, and records each event its
 * listener receives. Both restore System.out in finally so later tests print normally.
 */
package com.mivimex.svc.base.plugin.util.thread;

import static org.assertj.core.api.Assertions.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

class ThreadLifeCycleClientTest {

    @Test
    void mainPrintsStartEndAndTheTaskEvents() throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream original = System.out;
        String output;
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8.name()));
        try {
            ThreadLifeCycleClient.main(new String[0]);
            // The task runs on its own thread, so the test waits up to 15 seconds for " DONE" in
            // the output, checking every 100 ms.
            long deadline = System.currentTimeMillis() + 15_000L;
            while (!buffer.toString(StandardCharsets.UTF_8.name()).contains(" DONE")
                && System.currentTimeMillis() < deadline) {
                Thread.sleep(100L);
            }
            output = buffer.toString(StandardCharsets.UTF_8.name());
        } finally {
            System.setOut(original);
        }

        // The worker's name is taken from its RUNNING line and must differ from the test thread's
        // name.
        Matcher running = Pattern.compile("线程 (\\S+) RUNNING").matcher(output);
        assertThat(running.find()).as(output).isTrue();
        String threadName = running.group(1);
        assertThat(threadName).isNotEqualTo(Thread.currentThread().getName());
        // start and end both come before the worker's DONE line, and its RUNNING line and task
        // message fall between start and DONE.
        assertThat(output)
            .containsSubsequence("-----------------start", "-----------------end", "线程 " + threadName + " DONE")
            .containsSubsequence("-----------------start", "线程 " + threadName + " RUNNING",
                "当前任务正在执行一些操作", "线程 " + threadName + " DONE")
            .doesNotContain("ERROR");
    }

    @Test
    void failingTaskReportsErrorEventWithItsCause() throws Exception {
        IllegalStateException failure = new IllegalStateException("boom");
        List<ObservableRunnable.RunnableEvent> events = new ArrayList<>();
        ThreadLifeCycleObserver observer = new ThreadLifeCycleObserver();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream original = System.out;
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8.name()));
        try {
            // The listener records each event, then passes it to the real observer, whose printing
            // goes into the buffer.
            new ObservableRunnable(event -> {
                events.add(event);
                observer.onEvent(event);
            }, () -> {
                throw failure;
            }).run();
        } finally {
            System.setOut(original);
        }

        assertThat(events).extracting(ObservableRunnable.RunnableEvent::getState)
            .containsExactly(ObservableRunnable.RunnableState.RUNNING, ObservableRunnable.RunnableState.ERROR);
        // RUNNING has no cause; the ERROR event carries the very exception the task threw.
        assertThat(events.get(0).getCause()).isNull();
        assertThat(events.get(1).getCause()).isSameAs(failure);
        assertThat(events).allSatisfy(e -> assertThat(e.getThread()).isSameAs(Thread.currentThread()));
        String name = Thread.currentThread().getName();
        assertThat(buffer.toString(StandardCharsets.UTF_8.name())).containsSubsequence(
            "线程 " + name + " RUNNING", "线程 " + name + " ERROR java.lang.IllegalStateException: boom");
    }
}

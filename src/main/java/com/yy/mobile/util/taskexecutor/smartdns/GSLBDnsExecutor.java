package com.yy.mobile.util.taskexecutor.smartdns;

import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.util.concurrent.Executor;

/**
 * The executor handed to the GSLB HTTP DNS SDK: it runs the SDK's work on {@link YYTaskExecutor}.
 */
public class GSLBDnsExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        // The delay is 0, so the SDK's work runs as soon as a pool thread is free, always on a
        // YYTaskExecutor thread.
        YYTaskExecutor.execute(command, 0, 10, YYTaskExecutor.TaskType.IO);
    }
}

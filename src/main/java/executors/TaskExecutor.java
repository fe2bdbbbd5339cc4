package executors;

import java.util.concurrent.Executor;

import core.MainExecutor;

public final class TaskExecutor implements Executor {

    @Override
    public void execute(Runnable r) {
        MainExecutor.getMainExecutor().execute(r);
    }

}

package executors;

public final class ExecutorRegistry {

    public static final TaskExecutor main = new TaskExecutor();

}

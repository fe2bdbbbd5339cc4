package callbacks;

public class NoOpScheduleCallback {
    public final int kind;

    public NoOpScheduleCallback(int kind) {
        this.kind = kind;
    }
}

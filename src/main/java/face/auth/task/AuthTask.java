package face.auth.task;

/**
 * A face authentication run; Progress is the step it has reached.
 */
public class AuthTask {
    public enum Progress {
        STARTED, CAPTURED, UPLOADED, FINISHED
    }
}

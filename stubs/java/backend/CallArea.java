package backend;

/**
 * Part of the backend stand-in ({@link Backend}): calls: can-i-call and call records.
 */
public final class CallArea {

    private final Backend backend;

    CallArea(Backend backend) {
        this.backend = backend;
    }
}

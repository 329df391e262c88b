package backend;

/**
 * Part of the backend stand-in ({@link Backend}): messages: system notices, gifts, can-i-send, custom nicknames, best friends.
 */
public final class MessageArea {

    private final Backend backend;

    MessageArea(Backend backend) {
        this.backend = backend;
    }
}

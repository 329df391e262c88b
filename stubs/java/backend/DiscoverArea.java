package backend;

/**
 * Part of the backend stand-in ({@link Backend}): the discover feed: posts, upvotes, post attachments, reports.
 */
public final class DiscoverArea {

    private final Backend backend;

    DiscoverArea(Backend backend) {
        this.backend = backend;
    }
}

package backend;

/**
 * Part of the backend stand-in ({@link Backend}): the profile: gallery, tags, authentication, tasks and sign-in, stats, customer service.
 */
public final class ProfileArea {

    private final Backend backend;

    ProfileArea(Backend backend) {
        this.backend = backend;
    }
}

package backend;

/**
 * Part of the backend stand-in ({@link Backend}): the home tab: user lists, search, greetings, WeChat audits, banners, marquee.
 */
public final class HomeArea {

    private final Backend backend;

    HomeArea(Backend backend) {
        this.backend = backend;
    }
}

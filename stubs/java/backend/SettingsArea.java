package backend;

/**
 * Part of the backend stand-in ({@link Backend}): settings: greeting content, teenage mode, account deletion.
 */
public final class SettingsArea {

    private final Backend backend;

    SettingsArea(Backend backend) {
        this.backend = backend;
    }
}

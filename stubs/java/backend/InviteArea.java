package backend;

/**
 * Part of the backend stand-in ({@link Backend}): invitations: codes and rules, invitees, rewards, team, binding.
 */
public final class InviteArea {

    private final Backend backend;

    InviteArea(Backend backend) {
        this.backend = backend;
    }
}

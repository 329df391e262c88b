package backend;

/**
 * Part of the backend stand-in ({@link Backend}): the wallet: products, orders, gold, score, VIP and withdrawals.
 */
public final class WalletArea {

    private final Backend backend;

    WalletArea(Backend backend) {
        this.backend = backend;
    }
}

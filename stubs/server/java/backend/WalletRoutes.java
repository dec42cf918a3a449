package backend;

/**
 * Part of the back-end stand-in: the Wallet area's endpoints.
 */
class WalletRoutes {

    static void register(BackEnd b) {
    }
}

package backend;

/**
 * Part of the back-end stand-in: the Protect area's endpoints.
 */
class ProtectRoutes {

    static void register(BackEnd b) {
    }
}

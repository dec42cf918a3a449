package backend;

/**
 * Part of the back-end stand-in: the Scan area's endpoints.
 */
class ScanRoutes {

    static void register(BackEnd b) {
    }
}

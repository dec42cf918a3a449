package backend;

/**
 * Part of the back-end stand-in: the Order area's endpoints.
 */
class OrderRoutes {

    static void register(BackEnd b) {
    }
}

package backend;

/**
 * Part of the back-end stand-in: the Mall area's endpoints.
 */
class MallRoutes {

    static void register(BackEnd b) {
    }
}

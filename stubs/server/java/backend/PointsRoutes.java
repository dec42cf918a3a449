package backend;

/**
 * Part of the back-end stand-in: the Points area's endpoints.
 */
class PointsRoutes {

    static void register(BackEnd b) {
    }
}

package backend;

/**
 * Part of the back-end stand-in: the Statistics area's endpoints.
 */
class StatisticsRoutes {

    static void register(BackEnd b) {
    }
}

package backend;

/**
 * Part of the back-end stand-in: the Staff area's endpoints.
 */
class StaffRoutes {

    static void register(BackEnd b) {
    }
}

package backend;

/**
 * Part of the back-end stand-in: the Rebate area's endpoints.
 */
class RebateRoutes {

    static void register(BackEnd b) {
    }
}

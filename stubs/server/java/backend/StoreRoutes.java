package backend;

/**
 * Part of the back-end stand-in: the Store area's endpoints.
 */
class StoreRoutes {

    static void register(BackEnd b) {
    }
}

package backend;

/**
 * Part of the back-end stand-in: the Cart area's endpoints.
 */
class CartRoutes {

    static void register(BackEnd b) {
    }
}

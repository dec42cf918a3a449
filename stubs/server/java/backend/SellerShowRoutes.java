package backend;

/**
 * Part of the back-end stand-in: the SellerShow area's endpoints.
 */
class SellerShowRoutes {

    static void register(BackEnd b) {
    }
}

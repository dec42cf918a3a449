package backend;

/**
 * Part of the back-end stand-in: the Workbench area's endpoints.
 */
class WorkbenchRoutes {

    static void register(BackEnd b) {
    }
}

// Stand-in for the module router library's entry point: build(path) makes a request that
// navigate() resolves through lib.module.router.core.ModuleRouter's tables.
package lib.router.core.launcher;

public final class Router {
    private static final Router INSTANCE = new Router();

    private Router() {
    }

    public static Router getInstance() {
        return INSTANCE;
    }

    public RouteRequest build(String path) {
        return new RouteRequest(path);
    }
}

// Stand-in for the module router library's route provider type: the same contract as Route,
// under the name some modules implement.
package lib.router.core.provider;

import lib.router.core.api.Route;

public interface RouteProvider extends Route {
}

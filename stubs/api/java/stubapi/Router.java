// Part of the backend stand-in (stubs/api): the path -> handler table each area registers into.
package stubapi;

import java.util.HashMap;
import java.util.Map;

final class Router {
    /** Returns the `data` of a success reply (or an Api.Reply); throws Api.Fail for any other status. */
    interface Handler {
        Object handle(Req q);
    }

    private final Map<String, Handler> routes = new HashMap<>();

    /** The app sends GET or POST to the same path depending on the caller, so routes match the path only. */
    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** An exact path first; else a route registered with a trailing "/" takes the paths below it (ids in the path). */
    Handler find(String path) {
        Handler h = routes.get(path);
        if (h != null || path.endsWith("/")) return h;
        int i = path.lastIndexOf('/');
        return i < 0 ? null : routes.get(path.substring(0, i + 1));
    }
}

// Part of the backend stand-in (stubs/api): the 服务 tab's first load — the house facility icon
// list (RoomMenuEntity) that the hotel and homestay screens match facilities against.
package stubapi;

import static stubapi.Api.H;

final class ServiceApi {
    private ServiceApi() {
    }

    static void register(Router r) {
        r.on(H + "enum/house_ico_enum", q -> q.store.houseIcons);
    }
}

package backend;

/** Part of the backend stand-in (see Backend). */
public class GoodsApi {
    GoodsApi(Backend b) {
    }
}

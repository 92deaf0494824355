package backend;

/** Part of the backend stand-in (see Backend). */
public class OrderApi {
    OrderApi(Backend b) {
    }
}

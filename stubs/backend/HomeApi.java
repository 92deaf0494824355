package backend;

/** Part of the backend stand-in (see Backend). */
public class HomeApi {
    HomeApi(Backend b) {
    }
}

package backend;

/** Part of the backend stand-in (see Backend). */
public class StaffApi {
    StaffApi(Backend b) {
    }
}

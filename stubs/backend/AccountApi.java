package backend;

/** Part of the backend stand-in (see Backend). */
public class AccountApi {
    AccountApi(Backend b) {
    }
}

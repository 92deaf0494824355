package backend;

/** Part of the backend stand-in (see Backend). */
public class DeviceApi {
    DeviceApi(Backend b) {
    }
}

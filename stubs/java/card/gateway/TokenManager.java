// Stand-in for the NFC card gateway SDK's TokenManager (card.gateway), an SDK no registry serves.
// The card gateway server can't be had, so no token is ever issued: the answer carries none.
package card.gateway;

public class TokenManager {

    public static String ensureToken() {
        return "{\"result_code\":\"1\",\"result_msg\":\"card gateway unavailable\"}";
    }
}

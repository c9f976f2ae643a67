// Stand-in for the NFC card gateway SDK's TokenManager (card.gateway), an SDK no registry serves.
// Issues the session token the gateway calls carry (a fresh random one per process).
package card.gateway;

import java.util.UUID;

public class TokenManager {
    static String token;

    public static synchronized String ensureToken() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        return "{\"result_code\":\"0\",\"token\":\"" + token + "\"}";
    }
}

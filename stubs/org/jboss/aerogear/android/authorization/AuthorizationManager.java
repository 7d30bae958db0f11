// Stand-in for AeroGear's AuthorizationManager (org.jboss.aerogear:aerogear-android-authz, not served), used for
// the Keycloak sign-in: named authorization modules, made on first use.
package org.jboss.aerogear.android.authorization;

import java.util.HashMap;
import java.util.Map;

public class AuthorizationManager {
    private static final Map<String, AuthzModule> modules = new HashMap<>();

    public static synchronized AuthzModule getModule(String name) {
        AuthzModule module = modules.get(name);
        if (module == null) {
            module = new AuthzModule();
            modules.put(name, module);
        }
        return module;
    }
}

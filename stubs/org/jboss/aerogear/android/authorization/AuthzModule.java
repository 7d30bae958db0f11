// Stand-in for AeroGear's AuthzModule (org.jboss.aerogear:aerogear-android-authz, not served): one sign-in module
// holding the signed-in account's access token.
package org.jboss.aerogear.android.authorization;

public class AuthzModule {
    private String accessToken;

    /**
     * Forget the signed-in account and its token
     */
    public void deleteAccount() {
        accessToken = null;
    }
}

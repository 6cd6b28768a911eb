// Stand-in for the Aliyun one-click number auth SDK (not served): a view the app adds to the auth page.
// The stand-in never shows that page (see PhoneNumberAuthHelper), so the settings are not kept.
package com.mobile.auth.gatewayauth;

public class AuthRegisterViewConfig {

    /** Where on the auth page the view goes. */
    public static final class RootViewId {
        public static final int ROOT_VIEW_ID_BODY = 0;

        private RootViewId() {
        }
    }

    private AuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}

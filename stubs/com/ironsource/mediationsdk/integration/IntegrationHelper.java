// Stand-in for the IronSource SDK's integration check (not served): there is nothing to check here.
package com.ironsource.mediationsdk.integration;

import android.app.Activity;

public class IntegrationHelper {
    /**
     * Empty here; the real helper logs an integration report.
     */
    public static void validateIntegration(Activity activity) {
    }
}

/*
 * Defines four shared constants, each built once from a string key and a long number; two of them
 * use the number 1.
 */
package app.account.api;

public abstract class AccountFeatures {
    public static final v4.d_2 accountCapabilityFeature = new v4.d_2("account_capability_api", 1L);
    public static final v4.d_2 authServiceAccountsFeature = new v4.d_2("google_auth_service_accounts", 2L);
    public static final v4.d_2 authServiceTokenFeature = new v4.d_2("google_auth_service_token", 3L);
    public static final v4.d_2 workAccountWhitelistFeature = new v4.d_2("work_account_client_is_whitelisted", 1L);
}

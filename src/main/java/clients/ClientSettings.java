package clients;

import android.accounts.Account;

/**
 * Immutable holder of an account, scope set, two name strings and sign-in options, all public
 * final fields set once by the constructor with no validation.
 */
public class ClientSettings {
    public final Account account;
    public final collections.ScopeSet scopes;
    public final String name1;
    public final String name2;
    public final signin.SignInOptions options;

    public ClientSettings(Account account, collections.ScopeSet scopes, String name1, String name2, signin.SignInOptions options) {
        this.account = account;
        this.scopes = scopes;
        this.name1 = name1;
        this.name2 = name2;
        this.options = options;
    }
}

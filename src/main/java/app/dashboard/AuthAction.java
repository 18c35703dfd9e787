package app.dashboard;

import com.velrerio.api.passport.model.AuthConfig;
import com.velrerio.api.passport.model.Client;

import java.util.List;

public abstract class AuthAction {

    public AuthAction() {
    }

    public static final class Initial extends AuthAction {
        public Initial() {
            super();
        }
    }

    public static final class Finished extends AuthAction {
        public Finished() {
            super();
        }
    }

    public static final class LoginEntered extends AuthAction {

        public final String login;

        public LoginEntered(String login) {
            super();
            this.login = login;
        }
    }

    public static final class ClientsLoaded extends AuthAction {

        public final List<Client> clients;

        public ClientsLoaded(String login, List<? extends Client> clients) {
            super();
            this.clients = (List<Client>) clients;
        }
    }

    public static final class LoginSubmitted extends AuthAction {
        public LoginSubmitted(String login) {
            super();
        }
    }

    public static final class AuthConfigsLoaded extends AuthAction {

        public final List<AuthConfig> authConfigs;

        public AuthConfigsLoaded(String login, Client client, List<? extends AuthConfig> authConfigs) {
            super();
            this.authConfigs = (List<AuthConfig>) authConfigs;
        }
    }

    public static final class ClientAuthConfigSelected extends AuthAction {
        public ClientAuthConfigSelected(String login, Client client, AuthConfig authConfig) {
            super();
        }
    }

    public static final class AuthConfigSelected extends AuthAction {
        public AuthConfigSelected(String login, AuthConfig authConfig) {
            super();
        }
    }

    /** The login form filled with the remembered user name. */
    public static final class PrefillLogin extends AuthAction {
        public PrefillLogin() {
            super();
        }
    }

    /** The login form emptied for another account. */
    public static final class ClearLogin extends AuthAction {
        public ClearLogin() {
            super();
        }
    }

    /** The user name was taken; the sign-in ways of the chosen client are loading. */
    public static final class UserNameSet extends AuthAction {

        public final String login;

        public UserNameSet(String login) {
            super();
            this.login = login;
        }
    }

    /** The user name to show in the login field. */
    public static final class ShowLoginText extends AuthAction {

        public final String login;

        public ShowLoginText(String login) {
            super();
            this.login = login;
        }
    }

    /** The user belongs to several clients: one is to be chosen. */
    public static final class ChooseClient extends AuthAction {

        public final String login;
        public final List<Client> clients;

        public ChooseClient(String login, List<? extends Client> clients) {
            super();
            this.login = login;
            this.clients = (List<Client>) clients;
        }
    }

    /** The client has several sign-in ways: one is to be chosen. */
    public static final class ChooseLoginType extends AuthAction {

        public final String login;
        public final Client client;
        public final List<AuthConfig> authConfigs;

        public ChooseLoginType(String login, Client client, List<? extends AuthConfig> authConfigs) {
            super();
            this.login = login;
            this.client = client;
            this.authConfigs = (List<AuthConfig>) authConfigs;
        }
    }

    /** A sign-in with a password: the user name is fixed and the password is asked for. */
    public static final class DisableLogin extends AuthAction {

        public final String login;
        public final Client client;
        public final AuthConfig authConfig;

        public DisableLogin(String login, Client client, AuthConfig authConfig) {
            super();
            this.login = login;
            this.client = client;
            this.authConfig = authConfig;
        }
    }

    /** A sign-in on an external page: the user name is fixed while that page is open. */
    public static final class EnableLogin extends AuthAction {

        public final String login;
        public final AuthConfig authConfig;

        public EnableLogin(String login, AuthConfig authConfig) {
            super();
            this.login = login;
            this.authConfig = authConfig;
        }
    }
}

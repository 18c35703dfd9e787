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
}

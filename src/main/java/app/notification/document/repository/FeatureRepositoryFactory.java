/*
 * Serves as a lazy initializer: each invoke builds a new DocumentRepositoryImpl from the client
 * and session service given to the constructor.
 */
package app.notification.document.repository;

import app.dashboard2.SessionService;

import com.velrerio.api.gateway.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureRepositoryFactory extends Lambda implements Function0 {
    public final ApiClient client;
    public final SessionService sessionService;

    @Override
    public final DocumentRepositoryImpl invoke() {
        return new DocumentRepositoryImpl(this.client, this.sessionService);
    }

    public FeatureRepositoryFactory(ApiClient client, SessionService sessionService) {
        // The argument 0 is the arity passed to Lambda, which matches Function0's zero parameters.
        super(0);
        this.client = client;
        this.sessionService = sessionService;
    }

}

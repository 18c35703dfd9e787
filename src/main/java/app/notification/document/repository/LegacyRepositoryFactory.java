/*
 * Serves as a lazy initializer: each invoke builds a new NotificationRepository from the stored
 * client and session service.
 */
package app.notification.document.repository;

import app.dashboard2.SessionService;

import com.velrerio.api.gateway.ApiClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LegacyRepositoryFactory extends Lambda implements Function0 {
    public final ApiClient client;
    public final SessionService sessionService;

    @Override
    public final NotificationRepository invoke() {
        return new NotificationRepository(this.client, this.sessionService);
    }

    public LegacyRepositoryFactory(ApiClient client, SessionService sessionService) {
        // Passing arity 0 to Lambda matches Function0, which takes no arguments.
        super(0);
        this.client = client;
        this.sessionService = sessionService;
    }

}

package app.form3;

import app.dashboard2.SessionService;
import app.notification.document.PopulationDataSource;

import com.velrerio.api.gateway.api.AdminApi;
import com.velrerio.api.objects.ApiClient;
import com.velrerio.api.objects.api.FormApi;

import e0.n.c.g;

public final class FormServices {
    public final AdminApi adminApi;
    public final PopulationDataSource gatewayService;
    public final FormApi formApi;
    public final SessionService sessionService;

    public FormServices(PopulationDataSource gatewayService, SessionService sessionService, ApiClient objectsApiClient, com.velrerio.api.gateway.ApiClient gatewayClients) {
        g.f(gatewayService, "gatewayService");
        g.f(sessionService, "sessionService");
        g.f(objectsApiClient, "objectsApiClient");
        g.f(gatewayClients, "gatewayClients");
        this.gatewayService = gatewayService;
        this.sessionService = sessionService;
        this.formApi = objectsApiClient.createService(FormApi.class);
        this.adminApi = gatewayClients.createService(AdminApi.class);
    }
}

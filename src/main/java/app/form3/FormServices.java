/*
 * Loads forms for the signed-in user. It builds the form and admin API services from the two API
 * clients and keeps the gateway and session services. getHierarchyToken walks the security tree to
 * a node of PERSON_TYPE through FormTemplateLookup and FormHierarchyMapper. retrieveFormData
 * combines a form's four inputs and hands them to FormDetailParser.
 */
package app.form3;

import app.dashboard2.SessionService;
import app.dashboard2.UserDetails;
import app.form.FormState;
import app.notification.document.PopulationDataSource;
import app.session.OptionalValue;

import com.velrerio.api.gateway.api.AdminApi;
import com.velrerio.api.objects.ApiClient;
import com.velrerio.api.gateway.model.ProfileDto;
import com.velrerio.api.objects.api.FormApi;
import com.velrerio.api.objects.model.FormDataSourceDto;
import com.velrerio.api.objects.model.FormDetailDto;

import e0.n.c.g;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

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
        // The two API interfaces are created once here from their own clients, so each client must
        // be ready when FormServices is constructed.
        this.formApi = objectsApiClient.createService(FormApi.class);
        this.adminApi = gatewayClients.createService(AdminApi.class);
    }

    /** The population type of a person's node, whose token opens the person's form data. */
    public static final int PERSON_TYPE = 14;

    /** The security token of the signed-in person's node in the user's hierarchy. */
    public Single<OptionalValue<String>> getHierarchyToken() {
        // Each tree emission is flat-mapped into a user-details read, a node fetch and a token
        // lookup. firstOrError keeps only the first result and fails if the stream completes
        // without producing one.
        return gatewayService.fetchSecurityTree()
                .flatMap(new FormTemplateLookup(this, PERSON_TYPE))
                .firstOrError();
    }

    /** The form of the metadata's filter: its template, data records, the user's profiles and details. */
    public Observable<FormState> retrieveFormData(FormMetadata formMetadata) {
        g.f(formMetadata, "formMetadata");
        String formId = formMetadata.filter.filterId;
        // zip pairs the sources by position, so take(1) on the user details caps the output at one
        // combined result. subscribeOn moves the subscription onto the io scheduler.
        return Observable.zip(
                formApi.getFormDetail(formId),
                formApi.getFormDataSources(formId, formMetadata.filter.filterValues, formMetadata.token),
                adminApi.getLoggedInUserProfiles(0),
                sessionService.observeUserDetails().take(1),
                new FormDetailParser<FormDetailDto, List<FormDataSourceDto>, List<ProfileDto>, UserDetails, FormState>())
                .subscribeOn(Schedulers.io());
    }
}

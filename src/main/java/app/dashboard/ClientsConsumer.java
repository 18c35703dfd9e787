/*
 * Handles a client-list response during login. On success it stores the list on the view model and
 * shows the login text for the profile, then reports an error for an empty list, selects the only
 * client directly, or asks the user to choose among several clients. Any other response goes to
 * the view model's postError.
 */
package app.dashboard;

import c.e.a.b;
import c.h.a.a;

import c0.b.r.e;

import com.velrerio.api.passport.model.Client;
import com.velrerio.api.passport.model.Clients;

import e0.k.f;
import e0.n.c.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClientsConsumer<T> implements e<Clients> {
    public final LoginViewModel viewModel;
    public final String profileId;

    public ClientsConsumer(LoginViewModel viewModel, String profileId) {
        this.viewModel = viewModel;
        this.profileId = profileId;
    }

    @Override
    public void c(Clients clients) {
        Clients result = clients;
        // Only an explicit TRUE success flag takes this branch; a flag that is null or false goes
        // to postError.
        if (g.b(result != null ? result.getSuccess() : null, Boolean.TRUE)) {
            LoginViewModel loginViewModel = viewModel;
            List resultClients = result.getResult();
            g.e(resultClients, "result.result");
            loginViewModel.clients = resultClients;
            viewModel.stateRelay.c(new AuthAction.ShowLoginText(profileId));
            List availableClients = result.getResult();
            if (availableClients == null) {
                // A null result list is treated as empty, which produces the "No available
                // clients" error.
                availableClients = f.k;
            }
            if (availableClients.isEmpty()) {
                viewModel.errorRelay.c("#No available clients");
            } else if (true ^ availableClients.isEmpty()) {
                // With exactly one client no choice is shown: selectClient runs with that client's
                // id and the method returns.
                if (availableClients.size() == 1) {
                    LoginViewModel clientViewModel = viewModel;
                    Object first = availableClients.get(0);
                    g.e(first, "clients[0]");
                    String id = ((Client) first).getID();
                    g.e(id, "clients[0].id");
                    clientViewModel.selectClient(id);
                    return;
                }
                b<AuthAction> stateRelay = viewModel.stateRelay;
                String str = profileId;
                // Copies the clients into a new list, sized to the input, that is carried by the
                // ChooseClient action.
                ArrayList arrayList = new ArrayList(a.e(availableClients, 10));
                Iterator iterator = availableClients.iterator();
                while (iterator.hasNext()) {
                    Client client = (Client) iterator.next();
                    g.d(client);
                    arrayList.add(client);
                }
                stateRelay.c(new AuthAction.ChooseClient(str, arrayList));
            }
        } else {
            LoginViewModel loginViewModel = viewModel;
            g.e(result, "result");
            loginViewModel.postError(result.getError());
        }
    }
}

// Backend stand-in: the state of the replacement server (users, clients, tenants, sessions and the
// data each tenant's gateway serves), loaded from one JSON data file and kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Every answer is computed here from the loaded data and the request; the writes (sign-in, tenant
 * login, saved user parameters, uploaded pictures) change what later reads return. Methods are
 * synchronized: the server answers on several threads.
 */
public final class BackendState {
    static final String WRONG_PASSWORD = "Error:The user name or password is incorrect.";
    static final String NOT_ALLOWED = "Error:This way of signing in is not available for this user name.";
    static final String UNKNOWN_USER = "No account has this user name.";

    private static final Gson GSON = new Gson();

    private final JsonObject data;
    private final long sessionMillis;
    private final Map<String, PassportSession> passportSessions = new HashMap<>();
    private final Map<String, TenantSession> tenantSessions = new HashMap<>();
    private final Map<String, JsonObject> externalResults = new HashMap<>();
    private final Map<String, Stored> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int uploads;

    private BackendState(JsonObject data) {
        this.data = data;
        JsonElement minutes = data.get("sessionMinutes");
        this.sessionMillis = (minutes != null && minutes.isJsonPrimitive() ? minutes.getAsLong() : 60L) * 60_000L;
    }

    public static BackendState load(Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            return new BackendState(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** What a handler answers: status, content type, body and an optional Set-Cookie header. */
    public static final class Reply {
        public final int status;
        public final String contentType;
        public final byte[] body;
        public final String setCookie;
        /** Further response headers (name, value), e.g. a download's Content-Disposition. */
        public final Map<String, String> headers;

        Reply(int status, String contentType, byte[] body, String setCookie) {
            this(status, contentType, body, setCookie, Map.of());
        }

        private Reply(int status, String contentType, byte[] body, String setCookie, Map<String, String> headers) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
            this.setCookie = setCookie;
            this.headers = headers;
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8",
                    GSON.toJson(json).getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply bytes(String contentType, byte[] body) {
            return new Reply(200, contentType, body, null);
        }

        static Reply empty(int status) {
            return new Reply(status, "text/plain; charset=utf-8", new byte[0], null);
        }

        Reply withCookie(String cookie) {
            return new Reply(status, contentType, body, cookie, headers);
        }

        Reply withHeader(String name, String value) {
            Map<String, String> more = new java.util.LinkedHashMap<>(headers);
            more.put(name, value);
            return new Reply(status, contentType, body, setCookie, more);
        }
    }

    private static final class PassportSession {
        final String login;
        final Set<String> tenantTokens = new LinkedHashSet<>();

        PassportSession(String login) {
            this.login = login;
        }
    }

    static final class TenantSession {
        final String login;
        final String tenantId;
        final String passportId;
        final long expiresAt;

        TenantSession(String login, String tenantId, String passportId, long expiresAt) {
            this.login = login;
            this.tenantId = tenantId;
            this.passportId = passportId;
            this.expiresAt = expiresAt;
        }
    }

    private static final class Stored {
        final String contentType;
        final byte[] bytes;

        Stored(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    // ---- passport ----

    public synchronized Reply site() {
        return Reply.text(200, GSON.toJson(object(data, "site")));
    }

    public synchronized Reply clients(String login) {
        JsonObject user = user(login);
        JsonObject answer = new JsonObject();
        JsonArray result = new JsonArray();
        if (user == null) {
            answer.addProperty("Success", false);
            answer.addProperty("Error", UNKNOWN_USER);
        } else {
            for (JsonElement element : array(data, "clients")) {
                JsonObject client = element.getAsJsonObject();
                if (contains(array(user, "clients"), string(client, "ID"))) {
                    JsonObject entry = new JsonObject();
                    entry.addProperty("ID", string(client, "ID"));
                    entry.addProperty("Name", string(client, "Name"));
                    result.add(entry);
                }
            }
            answer.addProperty("Success", true);
        }
        answer.add("Result", result);
        return Reply.json(200, answer);
    }

    public synchronized Reply authConfigs(String clientId, String login) {
        JsonArray result = new JsonArray();
        JsonObject user = user(login);
        JsonObject client = find(array(data, "clients"), "ID", clientId);
        if (user != null && client != null && contains(array(user, "clients"), clientId)) {
            for (JsonElement element : array(client, "authConfigs")) {
                JsonObject config = element.getAsJsonObject();
                JsonObject entry = new JsonObject();
                for (String key : new String[] {"ID", "Name", "Mode", "ProviderId"}) {
                    entry.addProperty(key, string(config, key));
                }
                result.add(entry);
            }
        }
        return Reply.json(200, result);
    }

    /** 200 "Success" with the passport cookie, or 200 with the message the app shows. */
    public synchronized Reply signIn(String login, String password, boolean remember, String authConfigId, String clientId) {
        JsonObject user = user(login);
        if (user == null || !string(user, "password").equals(password)) {
            return Reply.text(200, WRONG_PASSWORD);
        }
        JsonObject client = find(array(data, "clients"), "ID", clientId);
        JsonObject config = client == null ? null : find(array(client, "authConfigs"), "ID", authConfigId);
        if (config == null || !contains(array(user, "clients"), clientId)
                || !"FORMS".equalsIgnoreCase(string(config, "Mode"))) {
            return Reply.text(200, NOT_ALLOWED);
        }
        String id = newId();
        passportSessions.put(id, new PassportSession(string(user, "login")));
        String cookie = BackendServer.PASSPORT_COOKIE + "=" + id + "; Path=/; HttpOnly"
                + (remember ? "; Max-Age=" + sessionMillis / 1000 : "");
        return Reply.text(200, "Success").withCookie(cookie);
    }

    /**
     * The external sign-in page: signs the user in when the client offers a sign-in of that provider
     * that is not the password form, then sends the page on to the callback page with the result.
     */
    public synchronized Reply externalSignIn(String login, String clientId, String providerId, String baseUrl) {
        JsonObject user = user(login);
        JsonObject client = find(array(data, "clients"), "ID", clientId);
        JsonObject config = client == null ? null : find(array(client, "authConfigs"), "ProviderId", providerId);
        JsonObject result = new JsonObject();
        String cookie = null;
        if (user == null || config == null || !contains(array(user, "clients"), clientId)
                || "FORMS".equalsIgnoreCase(string(config, "Mode"))) {
            result.addProperty("isSuccess", false);
            result.addProperty("errorMessage", NOT_ALLOWED);
        } else {
            String id = newId();
            passportSessions.put(id, new PassportSession(string(user, "login")));
            cookie = BackendServer.PASSPORT_COOKIE + "=" + id + "; Path=/; HttpOnly";
            result.addProperty("isSuccess", true);
            result.addProperty("errorMessage", "");
        }
        String code = newId();
        externalResults.put(code, result);
        String next = baseUrl + "issue/hrd/oauth2callback?code=" + code;
        String page = "<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + next + "\"></head><body></body></html>";
        Reply reply = new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        return cookie == null ? reply : reply.withCookie(cookie);
    }

    /** The callback page of an external sign-in: the result (a JSON LoginResult) as the page's text. */
    public synchronized Reply externalCallback(String code) {
        JsonObject result = code == null ? null : externalResults.remove(code);
        if (result == null) {
            return Reply.text(404, "No such sign-in.");
        }
        String page = "<html><body>" + GSON.toJson(result) + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    public synchronized Reply signOut(String passportId) {
        PassportSession session = passportId == null ? null : passportSessions.remove(passportId);
        if (session != null) {
            for (String token : session.tenantTokens) {
                tenantSessions.remove(token);
            }
        }
        return Reply.text(200, "Success").withCookie(BackendServer.PASSPORT_COOKIE + "=; Path=/; Max-Age=0");
    }

    /** The tenants of the signed-in user, as a JSON list of TenantEndpoint. */
    public synchronized Reply tenants(String passportId) {
        PassportSession session = passportSession(passportId);
        if (session == null) {
            return Reply.text(401, "Not signed in.");
        }
        JsonArray result = new JsonArray();
        for (JsonElement element : array(data, "tenants")) {
            JsonObject tenant = element.getAsJsonObject();
            if (contains(array(tenant, "users"), session.login)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("Id", string(tenant, "Id"));
                entry.addProperty("Name", string(tenant, "Name"));
                entry.addProperty("IconId", string(tenant, "IconId"));
                result.add(entry);
            }
        }
        return Reply.text(200, GSON.toJson(result));
    }

    /** A JSON TenantLoginResult; a refused login answers it with an error status. */
    public synchronized Reply tenantLogin(String passportId, String tenantId, String baseUrl) {
        PassportSession session = passportSession(passportId);
        JsonObject tenant = find(array(data, "tenants"), "Id", tenantId);
        String url = tenant == null ? "" : tenantUrl(baseUrl, string(tenant, "Id"), "app");
        JsonObject answer = new JsonObject();
        answer.addProperty("Url", url);
        if (session == null) {
            answer.addProperty("isSuccess", false);
            answer.addProperty("Message", "Not signed in to the passport.");
            return Reply.text(401, GSON.toJson(answer));
        }
        if (tenant == null || !contains(array(tenant, "users"), session.login)) {
            answer.addProperty("isSuccess", false);
            answer.addProperty("Message", tenant == null ? "This tenant does not exist." : "You have no access to this tenant.");
            return Reply.text(tenant == null ? 404 : 403, GSON.toJson(answer));
        }
        String token = newId();
        tenantSessions.put(token, new TenantSession(session.login, string(tenant, "Id"), passportId,
                System.currentTimeMillis() + sessionMillis));
        session.tenantTokens.add(token);
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("Token", token);
        answer.addProperty("isSuccess", true);
        answer.add("AccessToken", accessToken);
        answer.addProperty("Message", "");
        return Reply.text(200, GSON.toJson(answer));
    }

    public synchronized Reply tenantLogout(String passportId) {
        PassportSession session = passportSession(passportId);
        if (session != null) {
            for (String token : session.tenantTokens) {
                tenantSessions.remove(token);
            }
            session.tenantTokens.clear();
        }
        return Reply.text(200, "Success");
    }

    /** The tenant's service addresses, one JSON line of {serviceKey, serviceUrl}. */
    public synchronized Reply serviceUrls(String tenantId, String baseUrl) {
        JsonObject tenant = find(array(data, "tenants"), "Id", tenantId);
        if (tenant == null) {
            return Reply.text(404, "This tenant does not exist.");
        }
        JsonArray urls = new JsonArray();
        urls.add(serviceUrl("GatewayUrl", tenantUrl(baseUrl, string(tenant, "Id"), "api")));
        urls.add(serviceUrl("FileUrl", tenantUrl(baseUrl, string(tenant, "Id"), "file")));
        return Reply.text(200, GSON.toJson(urls));
    }

    public synchronized Reply endpointIcon(String iconId) {
        for (JsonElement element : array(data, "tenants")) {
            JsonObject tenant = element.getAsJsonObject();
            if (string(tenant, "IconId").equals(iconId) && tenant.has("icon")) {
                return Reply.bytes("image/png", Base64.getDecoder().decode(string(tenant, "icon")));
            }
        }
        return Reply.text(404, "No icon.");
    }

    // ---- gateway (every call carries the tenant login's token) ----

    /** The session of a Bearer token, or null when the token is unknown or expired. */
    synchronized TenantSession session(String token) {
        TenantSession session = token == null ? null : tenantSessions.get(token);
        if (session != null && session.expiresAt < System.currentTimeMillis()) {
            tenantSessions.remove(token);
            return null;
        }
        return session;
    }

    synchronized Reply userProperties(TenantSession session) {
        return jsonOr404(object(gatewayUser(session), "userProperties"));
    }

    synchronized Reply remainingSeconds(TenantSession session) {
        long left = (session.expiresAt - System.currentTimeMillis()) / 1000;
        return Reply.json(200, new JsonPrimitive(Math.max(0, left)));
    }

    public synchronized Reply gatewayLogout(String token) {
        TenantSession session = tenantSessions.remove(token);
        if (session != null && passportSessions.containsKey(session.passportId)) {
            passportSessions.get(session.passportId).tenantTokens.remove(token);
        }
        return Reply.json(200, new JsonPrimitive("Success"));
    }

    /** Makes a profile of the user's the active one; later user parameters and properties show it. */
    synchronized Reply switchProfile(TenantSession session, String profileId) {
        JsonObject user = gatewayUser(session);
        int id;
        try {
            id = Integer.parseInt(profileId);
        } catch (RuntimeException e) {
            return Reply.text(400, "No profile given.");
        }
        JsonObject properties = object(user, "userProperties");
        if (user == null || !array(properties, "profiles").contains(new JsonPrimitive(id))) {
            return Reply.text(403, "This profile is not the user's.");
        }
        JsonObject parameters = object(user, "userParameters");
        parameters.addProperty("idCurrentProfile", id);
        user.add("userParameters", parameters);
        properties.addProperty("idProfile", id);
        user.add("userProperties", properties);
        return Reply.json(200, new JsonPrimitive("Success"));
    }

    synchronized Reply userParameters(TenantSession session) {
        return jsonOr404(object(gatewayUser(session), "userParameters"));
    }

    /** The body is a SaveUserParameters: its "parameters" hold the new parameters as JSON text. */
    synchronized Reply saveUserParameters(TenantSession session, String body) {
        JsonObject user = gatewayUser(session);
        JsonElement parameters;
        try {
            parameters = JsonParser.parseString(string(JsonParser.parseString(body).getAsJsonObject(), "parameters"));
        } catch (RuntimeException e) {
            return Reply.text(400, "The parameters are not valid JSON.");
        }
        if (user == null || !parameters.isJsonObject()) {
            return Reply.text(400, "The parameters are not valid.");
        }
        user.add("userParameters", parameters);
        return Reply.empty(200);
    }

    synchronized Reply associatedData(TenantSession session, String idParameterControl) {
        JsonElement entries = object(gateway(session), "associatedData").get(String.valueOf(idParameterControl));
        return Reply.json(200, entries == null ? new JsonArray() : entries);
    }

    synchronized Reply globalParameters(TenantSession session) {
        return Reply.json(200, object(gateway(session), "globalParameters"));
    }

    synchronized Reply appStackVersion(TenantSession session) {
        return jsonOr404(object(gateway(session), "appStackVersion"));
    }

    synchronized Reply versionInfo(TenantSession session) {
        return jsonOr404(object(gateway(session), "versionInfo"));
    }

    synchronized Reply profiles(TenantSession session) {
        return Reply.json(200, array(gatewayUser(session), "profiles"));
    }

    synchronized Reply featureFlags(TenantSession session) {
        return Reply.json(200, array(gateway(session), "featureFlags"));
    }

    /** The translations of the first asked language, as a TranslationResponse. */
    synchronized Reply localization(TenantSession session, String languages) {
        String language = languages == null ? "" : languages.split(",")[0].trim();
        JsonObject translations = object(object(gateway(session), "translations"), language);
        JsonObject answer = new JsonObject();
        answer.addProperty("serializedResponse", GSON.toJson(translations));
        return Reply.json(200, answer);
    }

    /** Where the tenant keeps files of a type: the folder that the stored files are served from. */
    synchronized Reply fileLocation(TenantSession session, String fileType, String baseUrl) {
        return Reply.json(200, new JsonPrimitive(tenantUrl(baseUrl, session.tenantId, "file") + "files/" + fileType + "/"));
    }

    /** Stores an uploaded picture; the user's pictureUrl points at it from now on. */
    synchronized Reply uploadUserImage(TenantSession session, String contentType, byte[] image, String fileName, String baseUrl) {
        JsonObject user = gatewayUser(session);
        if (user == null || image == null) {
            return Reply.text(400, "No image.");
        }
        String extension = fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : ".jpg";
        String name = session.login.replaceAll("[^A-Za-z0-9._-]", "_") + "_" + (++uploads) + extension;
        String path = "/t/" + session.tenantId + "-file/files/upload/" + name;
        files.put(path, new Stored(contentType == null ? "application/octet-stream" : contentType, image));
        String url = baseUrl + path.substring(1);
        JsonObject properties = object(user, "userProperties");
        properties.addProperty("pictureUrl", url);
        user.add("userProperties", properties);
        JsonObject answer = new JsonObject();
        answer.addProperty("imageUrl", url);
        return Reply.json(200, answer);
    }

    public synchronized Reply storedFile(String path) {
        Stored stored = files.get(path);
        return stored == null ? Reply.text(404, "No such file.") : Reply.bytes(stored.contentType, stored.bytes);
    }

    /** A custom logo of the tenant (base64 in the data file), 404 when it has none. */
    synchronized Reply customLogo(TenantSession session, String logoType) {
        JsonObject logos = object(gateway(session), "logos");
        if (logoType == null || !logos.has(logoType)) {
            return Reply.text(404, "No logo.");
        }
        return Reply.bytes("image/png", Base64.getDecoder().decode(logos.get(logoType).getAsString()));
    }

    // ---- gateway data: grids, population and forms, notifications and documents, messages ----
    // (the rules live in Grids, Population, Notifications and Messages; these hold the lock)

    synchronized Reply tableValues(TenantSession session, String body) {
        return Grids.tableValues(gateway(session), body);
    }

    synchronized Reply securityTrees(TenantSession session) {
        return Population.securityTrees(gateway(session));
    }

    synchronized Reply hierarchyPage(TenantSession session, String treeId, String searchPattern, String page, String pageSize) {
        return Population.hierarchyPage(gateway(session), treeId, searchPattern, page, pageSize);
    }

    synchronized Reply hierarchyChildren(TenantSession session, String treeId, String parentId, String levels, String includeParent) {
        return Population.children(gateway(session), treeId, parentId, levels, includeParent);
    }

    synchronized Reply formConfig(TenantSession session, String itemId, String groupType) {
        return Population.formConfig(gateway(session), itemId, groupType);
    }

    synchronized Reply formValues(TenantSession session, String itemId, String formId, String securityToken) {
        return Population.formValues(gateway(session), itemId, formId, securityToken);
    }

    // ---- objects service: forms (the rules live in ObjectForms) ----

    synchronized Reply objectFormDetail(TenantSession session, String formId) {
        return ObjectForms.formDetail(objects(session), formId);
    }

    synchronized Reply objectFormDataSources(TenantSession session, String formId, Map<String, String> filterValues,
            String securityToken) {
        return ObjectForms.dataSources(objects(session), gateway(session), formId, filterValues, securityToken);
    }

    synchronized Reply privacyPolicy(TenantSession session) {
        return Population.privacyPolicy(gateway(session));
    }

    synchronized Reply unreadCount(TenantSession session) {
        return Notifications.unreadCount(gatewayUser(session));
    }

    synchronized Reply notificationCountBundle(TenantSession session) {
        return Notifications.countBundle(gatewayUser(session));
    }

    synchronized Reply notifications(TenantSession session, boolean onlyUnread, String pageNum, String pageSize) {
        return Notifications.notifications(gatewayUser(session), onlyUnread, pageNum, pageSize);
    }

    synchronized Reply documents(TenantSession session, String documentName, String pageNum, String pageSize) {
        return Notifications.documents(gatewayUser(session), documentName, pageNum, pageSize);
    }

    synchronized Reply setNotificationsRead(TenantSession session, String body, String idsKey) {
        return Notifications.setRead(gatewayUser(session), body, idsKey);
    }

    synchronized Reply deleteNotifications(TenantSession session, String body, String idsKey) {
        return Notifications.delete(gatewayUser(session), body, idsKey);
    }

    synchronized Reply markDocumentSeen(TenantSession session, String body) {
        return Notifications.markSeen(gatewayUser(session), body);
    }

    synchronized Reply validateDocument(TenantSession session, String body) {
        return Notifications.validate(gatewayUser(session), body);
    }

    synchronized Reply downloadDocument(TenantSession session, String idFile) {
        return Notifications.download(gateway(session), idFile);
    }

    synchronized Reply exportDocument(TenantSession session, String fileUid, String idDocument, String downloadName) {
        return Notifications.export(gateway(session), gatewayUser(session), fileUid, idDocument, downloadName);
    }

    synchronized Reply conversation(TenantSession session, String senderId, String before, String after,
            String pageNum, String pageSize, String securityToken) {
        return Messages.conversation(gateway(session), payeeId(session), senderId, before, after, pageNum, pageSize, securityToken);
    }

    synchronized Reply conversations(TenantSession session, String before, String after, String pageNum, String pageSize) {
        return Messages.conversations(gateway(session), payeeId(session), before, after, pageNum, pageSize);
    }

    synchronized Reply sendMessage(TenantSession session, String body, String securityToken) {
        return Messages.send(gateway(session), payeeId(session), body, securityToken);
    }

    synchronized Reply deleteMessage(TenantSession session, String messageId) {
        return Messages.delete(gateway(session), payeeId(session), messageId);
    }

    synchronized Reply editMessage(TenantSession session, String messageId, String newContent) {
        return Messages.edit(gateway(session), payeeId(session), messageId, newContent);
    }

    /** The user's own payee id (userProperties.idPayee). */
    private int payeeId(TenantSession session) {
        return Json.integer(object(gatewayUser(session), "userProperties"), "idPayee", 0);
    }

    // ---- data helpers ----

    private PassportSession passportSession(String id) {
        return id == null ? null : passportSessions.get(id);
    }

    private JsonObject user(String login) {
        if (login == null) {
            return null;
        }
        for (JsonElement element : array(data, "users")) {
            JsonObject user = element.getAsJsonObject();
            if (string(user, "login").equalsIgnoreCase(login.trim())) {
                return user;
            }
        }
        return null;
    }

    JsonObject gateway(TenantSession session) {
        return object(find(array(data, "tenants"), "Id", session.tenantId), "gateway");
    }

    JsonObject objects(TenantSession session) {
        return object(find(array(data, "tenants"), "Id", session.tenantId), "objects");
    }

    JsonObject gatewayUser(TenantSession session) {
        JsonObject users = object(gateway(session), "users");
        for (Map.Entry<String, JsonElement> entry : users.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(session.login) && entry.getValue().isJsonObject()) {
                return entry.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    private static Reply jsonOr404(JsonObject object) {
        return object.size() == 0 ? Reply.text(404, "No data.") : Reply.json(200, object);
    }

    private static JsonObject serviceUrl(String key, String url) {
        JsonObject entry = new JsonObject();
        entry.addProperty("serviceKey", key);
        entry.addProperty("serviceUrl", url);
        return entry;
    }

    static String tenantUrl(String baseUrl, String tenantId, String service) {
        return baseUrl + "t/" + tenantId + "-" + service + "/";
    }

    private String newId() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement element : array) {
            if (element.isJsonObject() && string(element.getAsJsonObject(), key).equalsIgnoreCase(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean contains(JsonArray array, String value) {
        for (Iterator<JsonElement> it = array.iterator(); it.hasNext(); ) {
            JsonElement element = it.next();
            if (element.isJsonPrimitive() && element.getAsString().equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static JsonObject object(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element instanceof JsonNull ? "" : element.getAsString();
    }
}

// Backend stand-in: a small replacement for the passport, gateway and file services that the app
// calls, an HTTP server on loopback (the JDK's com.sun.net.httpserver) over the state in BackendState.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Start: {@code BackendServer.start(dataFile)} (an ephemeral port) or {@code main(dataFile [port])},
 * which prints the base URL. The app reaches the passport at that base URL through the setting
 * {@code velrerio.passport.url}; the tenant service URLs it hands out point at the same server.
 *
 * Passport: GET site, GET account/clients, GET account/authconfigs, POST account/signin,
 * POST account/signout, GET tenants, POST tenants/signin, POST tenants/signout,
 * POST issue/hrd/selectM (external sign-in) and GET issue/hrd/oauth2callback, saml2callback,
 * GET GetEndpointIcon/{iconId}, GET t/{tenant}-app/apiurls.aspx.
 * Gateway (Bearer token of a tenant login; also under a t/{tenant}-api/ prefix): api/SSO/GetUserProperties,
 * api/SSO/GetUserRemainingSeconds, api/SSO/Logout, POST api/SSO/SwitchProfileByProfileId, api/Data/GetUserParameters, POST api/Data/SaveUserParameters,
 * api/Data/GetParameterControlAssociatedData, api/Admin/GetGlobalParameterKVPs, api/Admin/GetAppStackVersionInfo,
 * api/Admin/GetVersionInfo, api/Admin/GetLoggedInUserProfiles, api/Admin/GetTenantLocalization,
 * POST api/Admin/UploadUserImage, api/feature-flag, api/File/GetFileLocation;
 * POST api/Data/GetDatabaseTablesValueWithPaging (Grids), api/Data/GetFormConfig, api/Data/GetFormValues,
 * api/Population/GetSecurityTrees, GetAllHierarchyNodesWithHierarchySecurityPaginated,
 * GetChildrenHierarchyNodesWithHierarchySecurity, api/Admin/GetPrivacyPolicy (Population);
 * api/Notification/... (counts, notifications, documents, PATCH read/seen/validate, DELETE, downloads)
 * and api/File/ExportDocument (Notifications); api/Message/... (Messages).
 * Objects service (same token, no prefix or a t/{tenant}-object/ prefix): GET api/forms/{formId},
 * GET api/forms/{formId}/datasources (ObjectForms).
 * File service: api/CustomLogo/Download (Bearer), t/{tenant}-file/files/... (stored pictures).
 */
public final class BackendServer {
    static final String PASSPORT_COOKIE = "PassportSession";

    private static final Pattern TENANT_PREFIX = Pattern.compile("^/t/[^/]+(/api/.*)$");
    private static final Pattern SERVICE_URLS = Pattern.compile("^/t/([^/]+)-app/apiurls\\.aspx$");
    private static final Pattern OBJECT_FORM = Pattern.compile("^/api/forms/([^/]+)(/datasources)?$");
    private static final Pattern ENDPOINT_ICON = Pattern.compile("^/getendpointicon/([^/]+)$");

    private final HttpServer server;
    private final ExecutorService executor;
    private final BackendState state;

    private BackendServer(HttpServer server, ExecutorService executor, BackendState state) {
        this.server = server;
        this.executor = executor;
        this.state = state;
    }

    /** Starts a server on an ephemeral loopback port over the data file's state. */
    public static BackendServer start(Path dataFile) throws IOException {
        return start(dataFile, 0);
    }

    public static BackendServer start(Path dataFile, int port) throws IOException {
        BackendState state = BackendState.load(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        BackendServer backend = new BackendServer(server, executor, state);
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    /** The base URL, e.g. http://127.0.0.1:41234/ (the passport's address). */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public BackendState state() {
        return state;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: backend.BackendServer DATA_FILE.json [PORT]");
            System.exit(2);
        }
        BackendServer backend = start(Paths.get(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println(backend.baseUrl());
        System.out.flush();
    }

    private void handle(HttpExchange exchange) throws IOException {
        BackendState.Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = BackendState.Reply.text(500, String.valueOf(e));
        }
        if (reply.setCookie != null) {
            exchange.getResponseHeaders().add("Set-Cookie", reply.setCookie);
        }
        reply.headers.forEach((name, value) -> exchange.getResponseHeaders().set(name, value));
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private BackendState.Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String rawPath = exchange.getRequestURI().getPath();
        Matcher prefixed = TENANT_PREFIX.matcher(rawPath);
        String path = (prefixed.matches() ? prefixed.group(1) : rawPath).toLowerCase(Locale.ROOT);
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String host = exchange.getRequestHeaders().getFirst("Host");
        String baseUrl = host != null ? "http://" + host + "/" : baseUrl();
        String passportId = cookie(exchange, PASSPORT_COOKIE);

        // passport
        switch (method + " " + path) {
            case "GET /site":
                return state.site();
            case "GET /account/clients":
                return state.clients(query.get("login"));
            case "GET /account/authconfigs":
                return state.authConfigs(query.get("clientid"), query.get("login"));
            case "POST /account/signin": {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                return state.signIn(form.get("login"), form.getOrDefault("password", ""),
                        Boolean.parseBoolean(form.get("rememberme")), form.get("authconfigid"), form.get("clientid"));
            }
            case "POST /account/signout":
                return state.signOut(passportId);
            case "GET /tenants":
                return state.tenants(passportId);
            case "POST /tenants/signin":
                return state.tenantLogin(passportId, parseForm(new String(body, StandardCharsets.UTF_8)).get("tenantid"), baseUrl);
            case "POST /tenants/signout":
                return state.tenantLogout(passportId);
            case "POST /issue/hrd/selectm": {
                Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
                return state.externalSignIn(form.get("initialpassportname"), form.get("clientid"), form.get("idpid"), baseUrl);
            }
            case "GET /issue/hrd/oauth2callback":
            case "GET /issue/hrd/saml2callback":
                return state.externalCallback(query.get("code"));
            default:
                break;
        }
        Matcher serviceUrls = SERVICE_URLS.matcher(rawPath);
        if ("GET".equals(method) && serviceUrls.matches()) {
            return state.serviceUrls(serviceUrls.group(1), baseUrl);
        }
        Matcher icon = ENDPOINT_ICON.matcher(path);
        if ("GET".equals(method) && icon.matches()) {
            return state.endpointIcon(URLDecoder.decode(icon.group(1), StandardCharsets.UTF_8));
        }
        if ("GET".equals(method) && rawPath.startsWith("/t/") && rawPath.contains("-file/files/")) {
            return state.storedFile(rawPath);
        }
        if (!path.startsWith("/api/")) {
            return BackendState.Reply.text(404, "No such endpoint: " + method + " " + rawPath);
        }

        // gateway and file service: the tenant login's token
        String token = bearer(exchange);
        BackendState.TenantSession session = state.session(token);
        if (session == null) {
            return BackendState.Reply.text(401, "Authorization has been denied for this request.");
        }
        String text = new String(body, StandardCharsets.UTF_8);
        Matcher objectForm = OBJECT_FORM.matcher(path);
        if ("GET".equals(method) && objectForm.matches()) {
            return objectForm.group(2) == null ? state.objectFormDetail(session, objectForm.group(1))
                    : state.objectFormDataSources(session, objectForm.group(1), query,
                    exchange.getRequestHeaders().getFirst("SecurityToken"));
        }
        switch (method + " " + path) {
            case "GET /api/sso/getuserproperties":
                return state.userProperties(session);
            case "GET /api/sso/getuserremainingseconds":
                return state.remainingSeconds(session);
            case "GET /api/sso/logout":
                return state.gatewayLogout(token);
            case "POST /api/sso/switchprofilebyprofileid":
                return state.switchProfile(session, query.get("newactiveprofile"));
            case "GET /api/data/getuserparameters":
                return state.userParameters(session);
            case "POST /api/data/saveuserparameters":
                return state.saveUserParameters(session, text);
            case "GET /api/data/getparametercontrolassociateddata":
                return state.associatedData(session, query.get("idparametercontrol"));
            case "POST /api/data/getdatabasetablesvaluewithpaging":
                return state.tableValues(session, text);
            case "GET /api/data/getformconfig":
                return state.formConfig(session, query.get("itemid"), query.get("grouptype"));
            case "GET /api/data/getformvalues":
                return state.formValues(session, query.get("itemid"), query.get("formid"),
                        exchange.getRequestHeaders().getFirst("securityToken"));
            case "GET /api/population/getsecuritytrees":
                return state.securityTrees(session);
            case "GET /api/population/getallhierarchynodeswithhierarchysecuritypaginated":
                return state.hierarchyPage(session, query.get("hierarchytreeid"), query.get("searchpattern"),
                        query.get("page"), query.get("pagesize"));
            case "GET /api/population/getchildrenhierarchynodeswithhierarchysecurity":
                return state.hierarchyChildren(session, query.get("hierarchytreeid"), query.get("parentid"),
                        query.get("levels"), query.get("includeparent"));
            case "GET /api/admin/getprivacypolicy":
                return state.privacyPolicy(session);
            case "GET /api/notification/getcurrentusernewinfohubitemscount":
                return state.unreadCount(session);
            case "GET /api/notification/getallnotificationcountbundle":
                return state.notificationCountBundle(session);
            case "GET /api/notification/getcurrentusernotifications":
                return state.notifications(session, false, query.get("pagenum"), query.get("pagesize"));
            case "GET /api/notification/getnotifications":
                return state.notifications(session, Boolean.parseBoolean(query.get("onlyunread")),
                        query.get("pagenum"), query.get("pagesize"));
            case "GET /api/notification/getcurrentuserdocuments":
                return state.documents(session, query.get("documentname"), query.get("pagenum"), query.get("pagesize"));
            case "GET /api/notification/getnotificationitemdetail":
                return state.documents(session, null, query.get("pagenum"), query.get("pagesize"));
            case "PATCH /api/notification/updatecurrentusernotificationsstatus":
                return state.setNotificationsRead(session, text, "notificationIds");
            case "PATCH /api/notification/updatenotification":
                return state.setNotificationsRead(session, text, "notificationQueueIds");
            case "DELETE /api/notification/deletecurrentusernotifications":
                return state.deleteNotifications(session, text, "notificationIds");
            case "DELETE /api/notification/deletenotification":
                return state.deleteNotifications(session, text, "notificationQueueIds");
            case "PATCH /api/notification/updatedocumentseendate":
                return state.markDocumentSeen(session, text);
            case "PATCH /api/notification/validatedocument":
            case "POST /api/notification/updatefileitem":
                return state.validateDocument(session, text);
            case "GET /api/notification/downloaddocument":
                return state.downloadDocument(session, query.get("idfile"));
            case "GET /api/file/exportdocument":
                return state.exportDocument(session, query.get("fileuid"), query.get("iddocument"),
                        query.get("downloadedfilename"));
            case "GET /api/message/getspecificconversation":
                return state.conversation(session, query.get("senderid"), query.get("before"), query.get("after"),
                        query.get("pagenum"), query.get("pagesize"), exchange.getRequestHeaders().getFirst("SecurityToken"));
            case "GET /api/message/getallconversations":
                return state.conversations(session, query.get("before"), query.get("after"),
                        query.get("pagenum"), query.get("pagesize"));
            case "POST /api/message/sendmessage":
                return state.sendMessage(session, text, exchange.getRequestHeaders().getFirst("SecurityToken"));
            case "DELETE /api/message/deletemessage":
                return state.deleteMessage(session, query.get("messageid"));
            case "PATCH /api/message/editmessage":
                return state.editMessage(session, query.get("messageid"), query.get("newcontent"));
            case "GET /api/admin/getglobalparameterkvps":
                return state.globalParameters(session);
            case "GET /api/admin/getappstackversioninfo":
                return state.appStackVersion(session);
            case "GET /api/admin/getversioninfo":
                return state.versionInfo(session);
            case "GET /api/admin/getloggedinuserprofiles":
                return state.profiles(session);
            case "GET /api/admin/gettenantlocalization":
                return state.localization(session, query.get("languages"));
            case "POST /api/admin/uploaduserimage": {
                Part part = firstFilePart(exchange.getRequestHeaders().getFirst("Content-Type"), body);
                return state.uploadUserImage(session, part == null ? null : part.contentType,
                        part == null ? null : part.bytes, part == null ? null : part.fileName, baseUrl);
            }
            case "GET /api/feature-flag":
                return state.featureFlags(session);
            case "GET /api/file/getfilelocation":
                return state.fileLocation(session, query.getOrDefault("filetype", "0"), baseUrl);
            case "GET /api/customlogo/download":
                return state.customLogo(session, query.get("logotype"));
            default:
                return BackendState.Reply.text(404, "No such endpoint: " + method + " " + rawPath);
        }
    }

    /** Query or form fields, names lower-cased. */
    private static Map<String, String> parseForm(String encoded) {
        Map<String, String> fields = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static String cookie(HttpExchange exchange, String name) {
        for (String header : exchange.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String cookie : header.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name) && !pair[1].isEmpty()) {
                    return pair[1];
                }
            }
        }
        return null;
    }

    private static String bearer(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        return header.substring(7).trim();
    }

    private static final class Part {
        final String contentType;
        final String fileName;
        final byte[] bytes;

        Part(String contentType, String fileName, byte[] bytes) {
            this.contentType = contentType;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /** The first part of a multipart/form-data body that carries a file name. */
    private static Part firstFilePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            return null;
        }
        Matcher boundaryMatch = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!boundaryMatch.find()) {
            return null;
        }
        byte[] delimiter = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (fileName.find()) {
                Matcher type = Pattern.compile("(?im)^content-type:\\s*(\\S+)").matcher(headers);
                byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                return new Part(type.find() ? type.group(1) : null, fileName.group(1), bytes);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

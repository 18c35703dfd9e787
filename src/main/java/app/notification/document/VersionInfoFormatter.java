/*
 * Formats server version details into one display line. It lists the product name, version, build
 * and database version from the classic section, then the gateway version and build, then the
 * device model, its SDK level and a fixed app version literal.
 */
package app.notification.document;

import android.os.Build;

import com.velrerio.api.gateway.model.ClassicInfo;
import com.velrerio.api.gateway.model.GatewayInfo;
import com.velrerio.api.gateway.model.VersionInfo;

import io.reactivex.functions.Function;

public final class VersionInfoFormatter<T, R> implements Function {
    public static final VersionInfoFormatter INSTANCE = new VersionInfoFormatter();

    @Override
    public Object apply(Object obj) {
        VersionInfo info = (VersionInfo) obj;

        // A missing classic or gateway section, or a missing value within one, becomes an empty
        // segment instead of causing a failure.
        ClassicInfo classic = info.getClassic();
        String productName = classic != null ? classic.getProductName() : null;
        String productVersion = classic != null ? classic.getProductVersion() : null;
        String buildNumber = classic != null ? classic.getBuildNumber() : null;
        String databaseVersion = classic != null ? classic.getDatabaseVersion() : null;

        GatewayInfo gateway = info.getGateway();
        String gatewayVersion = gateway != null ? gateway.getVersion() : null;
        String gatewayBuild = gateway != null ? gateway.getBuildNumber() : null;

        // Segments are joined with the separators exactly as written, so a response without a
        // gateway section still yields every separator, with empty gaps between them. Build.MODEL
        // and Build.VERSION.SDK_INT come from the device running the app.
        return new StringBuilder()
                .append(productName != null ? productName : "").append(" - ")
                .append(productVersion != null ? productVersion : "").append(" - ")
                .append(buildNumber != null ? buildNumber : "").append(" -  ")
                .append(databaseVersion != null ? databaseVersion : "").append(" - ")
                .append(gatewayVersion != null ? gatewayVersion : "").append(" - ")
                .append(gatewayBuild != null ? gatewayBuild : "")
                .append(" - Android - ").append(Build.MODEL).append('(').append(Build.VERSION.SDK_INT)
                .append(") - ").append("1.2.15(1165) - 1.2.15 (1165) 20211209.1").toString();
    }
}

/*
 * Combines an app stack description with the tenant feature map. It works out the release and
 * hotfix, the supported Android client range and the feature flags, and writes all of them into
 * the shared ClientConfig singleton. It then emits both inputs together as one e0.e. Updating
 * ClientConfig is a side effect, so each call overwrites whatever ClientConfig held before.
 */
package app.dashboard2;

import com.velrerio.api.gateway.model.ApiVersion;
import com.velrerio.api.gateway.model.AppStackInfoDto;
import com.velrerio.api.gateway.model.ClientSettingsDto;
import com.velrerio.api.gateway.model.Platform;
import com.velrerio.app.VelrerioApplication;

import e0.n.c.g;

import java.util.Map;

public final class AppStackMerger<T1, T2, R> implements c0.b.r.b {

	@Override
	public final Object a(Object appStackValue, Object tenantFeaturesObj) {
		Map tenantFeatures = (Map) tenantFeaturesObj;
		AppStackInfoDto appStack = (AppStackInfoDto) appStackValue;
		g.e(appStack, "appStack");

		Platform platform = appStack.getPlatform();
		g.e(platform, "appStack.platform");
		ClientSettingsDto android = platform.getAndroid();
		ApiVersion apiVersion = appStack.getApiVersion();
		g.e(apiVersion, "appStack.apiVersion");
		g.f(apiVersion, "$this$toAppStackInfo");
		String release = apiVersion.getRelease();
		g.e(release, "this.release");
		String versionName = release;
		g.f(versionName, "versionName");

		// Known release matching the version name, V92 when none matches
		AppVersion[] releases = AppVersion.values();
		AppVersion appVersion = null;
		// Only the first three AppVersion constants are checked, in declaration order, and the
		// first whose aliases match versionName under c.h.a.a.g is used.
		for (int i = 0; i < 3; i++) {
			if (c.h.a.a.g(releases[i].aliases, versionName)) {
				appVersion = releases[i];
				break;
			}
		}
		if (appVersion == null) {
			appVersion = AppVersion.V92;
		}

		// Hotfix stays 0 when the API sends no hotfix. It also stays 0 when the lower-cased text,
		// after passing through e0.s.h.o with "hf" and "" and then through e0.s.h.u, gives null.
		int hotfix = 0;
		String hotfixValue = apiVersion.getHotfix();
		if (hotfixValue != null) {
			String lowerHotfix = hotfixValue.toLowerCase();
			g.e(lowerHotfix, "(this as java.lang.String).toLowerCase()");
			Integer hotfixNumber = e0.s.h.u(e0.s.h.o(lowerHotfix, "hf", "", false, 4));
			if (hotfixNumber != null) {
				hotfix = hotfixNumber;
			}
		}
		AppStackInfo stack = new AppStackInfo(appVersion, hotfix);

		g.e(android, "android");
		g.f(android, "$this$toSupportedClientVersions");
		String string = android.getMinClientVersion();
		g.e(string, "minClientVersion");
		Version minVersion = new Version(string);

		Version maxVersion = null;
		String maxClient = android.getMaxClientVersion();
		// A missing max client version becomes an empty string, so e0.s.h.j always gets a non-null
		// value. When e0.s.h.j returns true, maxVersion stays null.
		if (maxClient == null)
			maxClient = "";
		if (!e0.s.h.j(maxClient))
			maxVersion = new Version(maxClient);

		SupportedClientVersions versions = new SupportedClientVersions(minVersion, maxVersion);
		ClientConfig config = ClientConfig.INSTANCE;
		Version currentVersion = VelrerioApplication.appVersion;
		Map<String, Boolean> features = android.getFeatures();
		g.e(features, "android.features");
		g.e(tenantFeatures, "tenantFeatures");

		// Writes the release, the client range, the running app version and both feature maps into
		// ClientConfig.INSTANCE. ErrorLogger calls the same method with default values.
		config.applyConfig(stack, versions, currentVersion,
				features, tenantFeatures);

		// The inputs are passed on unchanged inside an e0.e, so later steps still see the raw app
		// stack and tenant features.
		return new e0.e<>(appStack, tenantFeatures);
	}
}

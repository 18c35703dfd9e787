/*
 * Builds the stream of UserStyleSettings for the dashboard logo from a remote boolean flag. When
 * the flag is on, each value downloads the four CustomLogoType files through FileApi and then
 * probes the cache. When it is off, the four files are deleted and the cache is probed right away.
 * Both branches report whether the LIGHTSMALL and LIGHT files exist. The stream then receives a
 * cache snapshot through y and an error fallback through u. Its only state is the app-private logo
 * files, which it shares with LogoDownloadFunction, LogoCacheChecker and LogoErrorFallback.
 */
package app.dashboard2;

import com.velrerio.api.file.ApiClient;
import com.velrerio.api.file.api.FileApi;
import com.velrerio.api.file.model.CustomLogoType;
import com.velrerio.app.VelrerioApplication;

import e0.n.c.g;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Download logo from server, cache data, and inform caller
 */
public final class RemoteLogoSource implements StyleSettingsSource {
    public final FeatureFlagRepository remoteConfig;
	public final k0.d.b logger;
	public final ApiClient apiClient;

	public RemoteLogoSource(ApiClient fileServiceClient,
			FeatureFlagRepository remoteConfigService) {
		g.f(fileServiceClient, "fileServiceClient");
		g.f(remoteConfigService, "remoteConfigService");
		this.apiClient = fileServiceClient;
		this.remoteConfig = remoteConfigService;
		this.logger = k0.d.c_2.c("ApiUserStyleService");
	}

    @Override
    public c0.b.f<UserStyleSettings> observeStyleSettings() {
		FeatureFlagRepository remoteConfig = this.remoteConfig;
		g.f(remoteConfig, "$this$isCustomLogoOnDashboardEnabled");
		boolean customCached = false;
		// false is passed as the default value for the flag key.
		c0.b.f observable = remoteConfig
				.observeBoolean("ff_mobile_dashboard_custom_logo_activation", false)
				.q(new c0.b.r.h() {
					@Override
					public Object a(Object o) {
						Boolean logoCustomizationEnabled = (Boolean) o;
						g.f(logoCustomizationEnabled, "it");
						boolean logoCustomizationFlag =
								logoCustomizationEnabled;

						c0.b.f downloading;

						if (logoCustomizationFlag) {
							RemoteLogoSource owner = RemoteLogoSource.this;
							// A new FileApi service is created each time the flag value turns the
							// feature on.
							FileApi api = owner.apiClient.createService(FileApi.class);
							CustomLogoType[] types = CustomLogoType.values();
							ArrayList downloads = new ArrayList<>(4);
							// Takes the first four CustomLogoType constants. Each download result
							// goes through its own LogoDownloadFunction, which writes or deletes
							// that type's file.
							for (int i = 0; i < 4; i++) {
								CustomLogoType logoType = types[i];
								downloads.add(api.download(logoType).s(new LogoDownloadFunction<>(logoType, owner, api)));
							}
							AllSucceededMapper zipper = AllSucceededMapper.INSTANCE;
							int bufferSize = io.reactivex.Flowable.bufferSize();
							// The four download streams, AllSucceededMapper and the Flowable
							// buffer size are passed to g0_2. AllSucceededMapper maps the result
							// array to false, and LogoCacheChecker replaces that with what is on
							// disk.
							c0.b.f zipped = new c0.b.s.e.c.g0_2<>(null, downloads, zipper, bufferSize, false);
							g.e(zipped, "Observable.zip(downloads\u2026          false\n        }");
							downloading = zipped.s(LogoCacheChecker.INSTANCE);
						} else {
							CustomLogoType[] types = CustomLogoType.values();
							// With the feature off, all four cached logo files are deleted first,
							// so the probes below report false unless a delete failed.
							for (int i = 0; i < 4; i++) {
								CustomLogoType type = types[i];
								VelrerioApplication.getAppContext().deleteFile(type.getValue());
							}

							String smallFilename = CustomLogoType.LIGHTSMALL.getValue();
							g.e(smallFilename, "CustomLogoType.LIGHTSMALL.value");
							g.f(smallFilename, "filename");
							boolean smallCached = false;
							FileInputStream fis;
							try {
								fis = VelrerioApplication.getAppContext()
										.openFileInput(smallFilename);
							} catch (FileNotFoundException e) {
								fis = null;
							}
							try {
								if (fis != null) {
									fis.close();
									smallCached = true;
								}
							} catch (Exception e) { }

							String customFilename = CustomLogoType.LIGHT.getValue();
							g.e(customFilename, "CustomLogoType.LIGHT.value");
							g.f(customFilename, "filename");
							boolean standardCached = false;
							try {
								fis = VelrerioApplication.getAppContext()
										.openFileInput(customFilename);
							} catch (FileNotFoundException e) {
								fis = null;
							}
							try {
								if (fis != null) {
									fis.close();
									standardCached = true;
								}
							} catch (Exception e) { }

							UserStyleSettings allCached = new UserStyleSettings(smallCached, standardCached);
							// The snapshot is wrapped in c0.b.s.e.c.t, so this branch returns the
							// same stream type as the download branch.
							downloading = new c0.b.s.e.c.t<>(allCached);
						}

						return downloading;
					}
				});

		// This probe runs when observeStyleSettings is called, not on each subscription, so
		// cachedValue reflects the files at that moment on the caller's thread.
		String smallFilename = CustomLogoType.LIGHTSMALL.getValue();
		g.e(smallFilename, "CustomLogoType.LIGHTSMALL.value");
		g.f(smallFilename, "filename");
		boolean smallCached = false;
		FileInputStream fis;
		try {
			fis = VelrerioApplication.getAppContext()
					.openFileInput(smallFilename);
		} catch (FileNotFoundException e) {
			fis = null;
		}
		try {
			if (fis != null) {
				fis.close();
				smallCached = true;
			}
		} catch (Exception e) { }

		String customFilename = CustomLogoType.LIGHT.getValue();
		g.e(customFilename, "CustomLogoType.LIGHT.value");
		g.f(customFilename, "filename");
		try {
			fis = VelrerioApplication.getAppContext()
					.openFileInput(customFilename);
		} catch (FileNotFoundException e) {
			fis = null;
		}
		try {
			if (fis != null) {
				fis.close();
				customCached = true;
			}
		} catch (Exception e) { }

		UserStyleSettings cachedValue = new UserStyleSettings(smallCached, customCached);
		// cachedValue is passed to y, LogoErrorFallback to u, and c0.b.v.a.b to B. The probe above
		// has already run before any of these take effect.
		c0.b.f observable2 = observable
				.y(cachedValue)
				.u(LogoErrorFallback.INSTANCE)
				.B(c0.b.v.a.b);

		g.e(observable2, "remoteConfigService.isCu\u2026scribeOn(Schedulers.io())");

        return observable2;
    }
}

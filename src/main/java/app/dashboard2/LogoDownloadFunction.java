/*
 * Handles the result of one logo download for the CustomLogoType it was built with. When the l0.o
 * result's a() is true, mocking is off and the status held in a.m is 200, the body bytes are
 * written to a private file named after the logo type. Any other status deletes that file instead.
 * It returns e0.j.a whenever it does not throw, and RemoteLogoSource creates one instance per logo
 * type.
 */
package app.dashboard2;

import android.content.Context;

import app.di.MockInterceptor;

import com.velrerio.api.file.api.FileApi;
import com.velrerio.api.file.model.CustomLogoType;
import com.velrerio.app.VelrerioApplication;

import e0.n.c.g;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

/**
 * Writes a downloaded logo to app storage, or deletes the cached file when the response code is not 200.
 */
public final class LogoDownloadFunction<T, R> implements c0.b.r.h {
	public final CustomLogoType logoType;
	public final RemoteLogoSource owner;
	public final FileApi api;

	@Override
	public Object a(Object it) throws FileNotFoundException {
		l0.o unit = (l0.o) it;
		g.f(unit, "it");
		RemoteLogoSource owner = this.owner;
		CustomLogoType logoType = this.logoType;
		Objects.requireNonNull(owner);
		FileOutputStream fileOutput;

		// When a() is false or MockInterceptor.mockEnabled is set, nothing on disk changes, so an
		// older cached copy survives.
		if (unit.a() &&
				!MockInterceptor.mockEnabled) {
			if (unit.a.m == 200) {
				// MODE_PRIVATE replaces any existing file, so a failed write would otherwise leave
				// a truncated logo behind.
				fileOutput = VelrerioApplication.getAppContext()
						.openFileOutput(logoType.getValue(), Context.MODE_PRIVATE);
				try {
					j0.w s = j0.o.c(fileOutput);
					j0.r bufferedSink = new j0.r(s);
					g.e(bufferedSink, "Okio.buffer(Okio.sink(fileOutput))");
					Object body = unit.b;
					g.d(body);
					bufferedSink.n(((i0.h0_2) body).W());
					bufferedSink.close();
				} catch (Throwable t) {
					try {
						fileOutput.close();
					} catch (IOException ignored) {
					}
					VelrerioApplication.getAppContext().deleteFile(logoType.getValue());
					throw t;
				}
			} else
				VelrerioApplication.getAppContext().deleteFile(logoType.getValue());
		}

		return e0.j.a;
	}

	public LogoDownloadFunction(CustomLogoType logoType,
			RemoteLogoSource remoteLogoSource, FileApi api) {
		this.logoType = logoType;
		this.owner = remoteLogoSource;
		this.api = api;
	}
}

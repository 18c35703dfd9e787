/*
 * Intercepts HTTP calls and, while the static mockEnabled flag is set, answers them locally
 * instead of sending them. Two parts of the request URL are hashed, and the hash is mapped through
 * a lazily built table to a file name. That file is read from the bundled assets, or from the demo
 * folder if the assets lack it. Its bytes are decrypted with AesDecryptor and returned as a 200
 * JSON response. If an IOException occurs, an empty 200 JSON body is returned. When the flag is
 * clear, the request goes down the chain unchanged.
 */
package app.di;

import android.content.res.AssetManager;

import app.session.AesDecryptor;

import i0.k0.j.a$a;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Map;

import kotlin.Lazy;

public final class MockInterceptor implements i0.u {

    public static final MockInterceptor INSTANCE;
    /**
     * Lazy, so the asset manager is looked up only when the first mocked request needs a file.
     */
    public static final Lazy assetRootDir;
    /**
     * Lazy, and resolved only when opening from the assets fails.
     */
    public static final Lazy demoDir;

    /**
     * Per-instance lazy map whose keys are URL hashes and whose values are used as file names.
     */
    public final Lazy mockResponses;
    /**
     * Static, so setting it switches mocking for every interceptor instance at once.
     */
    public static boolean mockEnabled;

    static 
    {
        INSTANCE = null;
        assetRootDir = c.h.a.a.r(AssetRootProvider.INSTANCE);
        demoDir = c.h.a.a.r(DemoDirProvider.INSTANCE);
    }

    public MockInterceptor()
    {
        mockResponses = c.h.a.a.r(MockResponseProvider.INSTANCE);
    }


    @Override
    public i0.f0_2 a(i0.u.a chain) {
        i0.k0.g.f realChain = (i0.k0.g.f) chain;
        i0.f0_2 response;
        if (mockEnabled) {
            // Answer from a stored, encrypted file chosen by the hashed request URL
            i0.a0_2 request = realChain.f;
            // The two URL parts are joined with no separator before hashing.
            String url = request.a_4.f() + request.a_4.h();
            Object responseId = ViewUtils.hash(url);
            Object item = ((Map) this.mockResponses.getValue()).get(responseId);
            // A hash with no entry in the table is used directly as the file name.
            if (item == null) {
                item = responseId;
            }
            // The cast requires the map value, or the hash itself, to be a String.
            String responseId2 = (String) item;
            try {
                j0.h source = openMockSource(responseId2);
                i0.f0_2.a builder = new i0.f0_2.a();
                builder.d = "";
                builder.c_4 = 200;
                builder.a_4 = request;
                builder.b = i0.y_2.HTTP_1_1;
                j0.s sVar = (j0.s) source;
                byte[] bArr;
                // The finally block closes the source even when reading throws, and that
                // IOException then reaches the empty-response branch below.
                try {
                    sVar.k.n(sVar.l);
                    bArr = sVar.k.q0();
                } finally {
                    sVar.close();
                }
                byte[] res = AesDecryptor.decrypt(bArr);


                i0.v mediaType = i0.v.b("application/json; charset=utf-8");
                j0.f buffer = new j0.f();
                buffer.y0(res);
                // The declared content length is taken from the decrypted bytes, not from the
                // stored file, so it matches the body that is sent.
                long length = res.length;
                builder.g = new i0.g0_2(mediaType, length, buffer);
                i0.f0_2 build = builder.a();
                return build;
            } catch (IOException e) {
                i0.f0_2.a builder = new i0.f0_2.a();
                builder.d = "";
                builder.c_4 = 200;
                builder.a_4 = request;
                builder.b = i0.y_2.HTTP_1_1;
                i0.v mediaType = i0.v.b("application/json; charset=utf-8");
                Charset charset = i0.k0.c_2.i_3;
                if (mediaType != null) {
                    Charset forName;
                    try {
                        String str = mediaType.e;
                        forName = str != null ? Charset.forName(str) : null;
                    } catch (IllegalArgumentException ex) {
                        forName = null;
                    }
                    // If the charset in the media type cannot be resolved, the default charset is
                    // kept and a utf-8 charset parameter is appended to the media type.
                    if (forName == null) {
                        charset = i0.k0.c_2.i_3;
                        mediaType = i0.v.b(mediaType + "; charset=utf-8");
                    } else {
                        charset = forName;
                    }
                }

                j0.f buffer = new j0.f();
                buffer.F0("", 0, 0, charset);
                long size = buffer.m;
                builder.g = new i0.g0_2(mediaType, size, buffer);
                response = builder.a();
                return response;
            }
        }
        // Normal path: the original request is forwarded to the next interceptor.
        response = realChain.a(realChain.f);
        return response;
    }

    /**
     * Tries the bundled assets first. Any IOException there is printed, and the same name is then
     * opened inside the demo folder. An error from that second attempt is not caught here and goes
     * to the caller.
     */
    public final j0.h openMockSource(String name) throws FileNotFoundException {
        try {
            AssetManager assetManager = (AssetManager) assetRootDir.getValue();
            InputStream myInput;
            myInput = assetManager.open(name);
            return new j0.s(j0.o.f(myInput));
        } catch (IOException e) {
            e.printStackTrace();
            File dir = (File) demoDir.getValue();
            return new j0.s(((a$a) i0.k0.j.a.a).e(new File(dir, name)));
        }
    }
}

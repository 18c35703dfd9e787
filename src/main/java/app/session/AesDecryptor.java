package app.session;

import java.io.IOException;

/**
 * The demo mode's stored responses (MockInterceptor) are encrypted. No decoder for them is written
 * here: decrypt fails with an IOException, which MockInterceptor answers, as for a missing file,
 * with an empty response.
 */
public final class AesDecryptor {
    private AesDecryptor() {
    }

    public static byte[] decrypt(byte[] encrypted) throws IOException {
        throw new IOException("The demo responses are encrypted and this build has no decoder for them");
    }
}

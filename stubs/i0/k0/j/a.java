// Stand-in for okhttp3.internal.io.FileSystem under its renamed name: a is SYSTEM, e is source(File).
package i0.k0.j;

import java.io.File;
import java.io.FileNotFoundException;

public interface a {
    a a = new a$a();

    okio.Source e(File file) throws FileNotFoundException;
}

// Stand-in for okhttp3.internal.io.FileSystem.SYSTEM's class under its renamed name; hands on to
// the real FileSystem.SYSTEM.
package i0.k0.j;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.internal.io.FileSystem;

public final class a$a implements a {
    @Override
    public okio.Source e(File file) throws FileNotFoundException {
        return FileSystem.SYSTEM.source(file);
    }
}

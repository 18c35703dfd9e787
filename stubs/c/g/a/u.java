// Stand-in for com.squareup.picasso.PicassoExecutorService under its renamed name: holds the real
// executor (the class is not public).
package c.g.a;

import com.squareup.picasso.PicassoAccess;

import java.util.concurrent.ExecutorService;

public final class u {
    public final ExecutorService service = PicassoAccess.newExecutorService();
}

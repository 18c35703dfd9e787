/*
 * Consumer of UserStyleSettings that chooses the dashboard logo for an image view. With
 * hasLargeLogo it assembles a loader object from the application context, registers a
 * LocalFileRequestHandler, and requests the LIGHT custom logo into the view together with a
 * DashboardIconCallback, which later sets tag_icon to STANDARD or CUSTOM. Without it the view is
 * tagged STANDARD and shows the default drawable at once. A null image view makes the call do
 * nothing.
 */
package app.dashboard.list;

import android.content.Context;
import android.widget.ImageView;

import com.velrerio.api.file.model.CustomLogoType;
import com.velrerio.app.R;

import app.dashboard2.UserStyleSettings;
import app.session.LocalFileRequestHandler;

import e0.n.c.g;

import java.util.ArrayList;

public final class PayoutGraph<T> implements c0.b.r.e {
    public final Context context;
    public final ImageView imageView;
    private c.g.a.s loader;

    public PayoutGraph(ImageView imageView, Context context) {
        this.imageView = imageView;
        this.context = context;
    }

    @Override
    public final void c(Object obj) {
        UserStyleSettings userStyleSettings = (UserStyleSettings) obj;
        ImageView imageView = this.imageView;
        if (imageView != null) {
            if (userStyleSettings.hasLargeLogo) {
                DashboardIconCallback dashboardIconCallback = new DashboardIconCallback(this, imageView);
                CustomLogoType type = CustomLogoType.LIGHT;
                Context context = this.context;
                g.f(type, "$this$loadCustomImageForDashboard");
                g.f(context, "context");
                g.f(imageView, "targetView");
                g.f(dashboardIconCallback, "callback");
                c.g.a.s picasso = this.loader;
                if (picasso == null) {
                    // The loader's parts are built from the application context, while the
                    // LocalFileRequestHandler receives the context exactly as passed in.
                    Context applicationContext = context.getApplicationContext();
                    LocalFileRequestHandler localFileRequestHandler = new LocalFileRequestHandler(context);
                    ArrayList<c.g.a.x> arrayList = new ArrayList<>();
                    if (arrayList.contains(localFileRequestHandler)) {
                        throw new IllegalStateException("RequestHandler already registered.");
                    }
                    arrayList.add(localFileRequestHandler);
                    c.g.a.r downloader = new c.g.a.r(applicationContext);
                    c.g.a.n cache = new c.g.a.n(applicationContext);
                    c.g.a.u executorService = new c.g.a.u();
                    c.g.a.s.e requestTransformer = c.g.a.s.e.a;
                    c.g.a.z_2 stats = new c.g.a.z_2(cache);
                    // A loader is assembled once per instance and reused for later settings values,
                    // and its request handler list holds only the local file handler.
                    picasso = new c.g.a.s(applicationContext, new c.g.a.i(applicationContext, executorService, c.g.a.s.a_4, downloader, cache, stats), cache, null, requestTransformer, arrayList, stats, null, false, false);
                    this.loader = picasso;
                }
                // type.getValue() names the requested logo; the final tag_icon value is left to
                // the callback.
                picasso.e(type.getValue()).c(imageView, dashboardIconCallback);
                return;
            }
            // This fallback matches DashboardIconCallback's exception path: STANDARD tag and the
            // default red icon.
            imageView.setTag(R.id.tag_icon, SliderMode.STANDARD);
            imageView.setImageResource(R.drawable.ic_velrerio_red);
        }
    }
}

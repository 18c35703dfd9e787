/*
 * Shows the achievement list in a fragment whose dialog gets a blurred screenshot as its
 * background. While the layout is inflated, a background thread captures the screen, blurs it with
 * RenderScript and posts the result to the UI thread. Once the view exists, the list is fed from
 * the shared DashboardViewModel. X must run first, since it supplies the view-model factory that
 * getViewModel needs and registers both row layouts. v0 then subscribes to the filtered KPIs and
 * rebuilds the whole list on each emission, ending with one overall-achievement row; d0 releases
 * the subscription and the cached view lookups.
 */
package app.dashboard.achievement;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.AppComponent;
import app.di.ViewUtils;
import app.dashboard.DashboardViewModel;
import app.dashboard.model.KpiViewState;
import app.session.CurrencyFormatter;
import app.session.GraphColors;
import app.session.PixelCopyListener;
import app.translation.TranslationKey;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.graphs.AchievementGraph;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AchievementFragment extends z.m.b.l {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Maps a view id to the view found under the root view; it is created on first lookup and
     * cleared in d0.
     */
    public HashMap findViewCache;
    /**
     * Holds two kinds of items, KpiViewState rows and one trailing AchievedElement; X registers a
     * layout and binder for each.
     */
    public final c.c.a.a.f achievementAdapter = new c.c.a.a.f();
    /**
     * Assigned in X from the AppComponent; ViewModelInitializer stops with an error if it is still
     * null, so getViewModel must not be called earlier.
     */
    public z.p.z_2.b viewModelFactory;
    /**
     * Created in v0 and used in d0, so d0 relies on v0 having run for this view.
     */
    public c0.b.p.a disposeBag;
    /**
     * Holds the ViewModelInitializer that getViewModel resolves through getValue().
     */
    public final e0.c_2 viewModelLazy = c.h.a.a.r(new ViewModelInitializer());

    /**
     * Summary row carrying the overall achievement. Equality uses Double.compare, so two NaN
     * values are equal while 0.0 and -0.0 are not; hashCode uses Double.hashCode to stay
     * consistent with that.
     */
    public static final class AchievedElement implements c.c.a.a.h {
        public final double overallAchievement;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AchievedElement) {
                    AchievedElement achievedElement = (AchievedElement) obj;
                    if (Double.compare(this.overallAchievement, achievedElement.overallAchievement) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(this.overallAchievement);
        }

        @Override
        public String toString() {
            StringBuilder i = c.b.a.a.a.i("AchievedElement(overallAchievement=");
            i.append(this.overallAchievement);
            i.append(")");
            return i.toString();
        }

        public AchievedElement(double d) {
            this.overallAchievement = d;
        }
    }

    /**
     * Resolves DashboardViewModel from the activity's ViewModelStore rather than the fragment's,
     * so every fragment of the same activity shares one instance.
     */
    final class ViewModelInitializer extends e0.n.c.h implements e0.n.b.a {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            AchievementFragment fragment = AchievementFragment.this;
            ComponentActivity activity = fragment.C0();
            z.p.z_2.b bVar = fragment.viewModelFactory;
            if (bVar == null) {
                e0.n.c.g.l("viewModelFactory");
                throw null;
            }
            z.p.a0_2 viewModelStore = new z.p.a0_2(activity.getViewModelStore());
            String canonicalName = DashboardViewModel.class.getCanonicalName();
            if (canonicalName != null) {
                Class<DashboardViewModel> cls = DashboardViewModel.class;
                // The key is the default-key prefix plus the canonical class name, giving one
                // entry per view-model class in the store.
                String key = c.b.a.a.a.u("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                z.p.y_2 viewModel = viewModelStore.a.get(key);
                // An existing instance is reused, and a factory of type z.p.z_2.e is handed that
                // instance through b before it is returned.
                if (cls.isInstance(viewModel)) {
                    if (bVar instanceof z.p.z_2.e) {
                        ((z.p.z_2.e) bVar).b(viewModel);
                    }
                } else {
                    // Otherwise a new instance is built, keyed by name when the factory is a
                    // z.p.z_2.c_2, and stored; any previous entry under the key has b() called on
                    // it once it is replaced.
                    viewModel = bVar instanceof z.p.z_2.c_2 ? ((z.p.z_2.c_2) bVar).c(key, cls) : bVar.a(cls);
                    z.p.y_2 previous = viewModelStore.a.put(key, viewModel);
                    if (previous != null) {
                        previous.b();
                    }
                }
                e0.n.c.g.e(viewModel, "ViewModelProvider(requir\u2026elFactory)[T::class.java]");
                return (DashboardViewModel) viewModel;
            }
            // Reached only when the class has no canonical name, as with local or anonymous
            // classes.
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
    }

    @Override
    public void v0(View view, Bundle bundle) {
        e0.n.c.g.f(view, "view");
        this.disposeBag = new c0.b.p.a();
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(com.velrerio.app.R.id.achievement_recycler_view);
        e0.n.c.g.e(recyclerView, "achievement_recycler_view");
        recyclerView.setLayoutManager(new LinearLayoutManager(E0(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(com.velrerio.app.R.id.achievement_recycler_view);
        e0.n.c.g.e(recyclerView2, "achievement_recycler_view");
        recyclerView2.setAdapter(this.achievementAdapter);
        c0.b.p.b subscription = getViewModel().filteredKpis.t(c0.b.o.a.a.a()).z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                Iterable iterable = (List) o;
                ArrayList resultList = new ArrayList<>();
                e0.n.c.g.e(iterable, "it");
                int capacity = c.h.a.a.e(iterable, 10);
                ArrayList viewStates = new ArrayList<>(capacity);
                // Each KpiModel is turned into a view state by the achievement calculator, always
                // with true as the second argument, keeping the order of the emitted list.
                for (KpiModel model : (Iterable<KpiModel>) iterable) {
                    AchievementFragment fragment = AchievementFragment.this;
                    int defaultIndex = AchievementFragment.DEFAULT_INDEX;
                    viewStates.add(fragment.getViewModel().achievementService.calculator.toViewState(model, true));
                }
                resultList.addAll(viewStates);
                AchievementFragment fragment = AchievementFragment.this;
                int defaultIndex = AchievementFragment.DEFAULT_INDEX;
                // The overall figure is read from the calculator after every row has been
                // converted, and only once per emission.
                double overallAchievement = fragment.getViewModel().achievementService.calculator.getOverallAchievement();
                // The summary is always appended last, so even an empty KPI list yields exactly
                // one row holding the overall achievement.
                resultList.add(new AchievedElement(overallAchievement));
                AchievementFragment.this.achievementAdapter.q(resultList);
            }
        }, c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        e0.n.c.g.e(subscription, "viewModel.visibleElement\u2026ems(resultList)\n        }");
        c0.b.p.a bag = this.disposeBag;
        if (bag == null) {
            e0.n.c.g.l("disposeBag");
            throw null;
        }
        // Tying the subscription to disposeBag lets d0 end it together with any others added to
        // the bag.
        ViewUtils.disposeBy(subscription, bag);
    }

    /** Blurs the captured screen and shows it as the dialog background. */
    public final class BlurCallback extends e0.n.c.h implements e0.n.b.l {
        public final AchievementFragment fragment = AchievementFragment.this;

        BlurCallback() {
            super(1);
        }

        @Override
        public Object c(Object o) {
            Bitmap bitmap = (Bitmap) o;
            e0.n.c.g.f(bitmap, "bitmap");
            Activity activity = AchievementFragment.this.C0();
            e0.n.c.g.e(activity, "requireActivity()");
            Application application = activity.getApplication();
            e0.n.c.g.e(application, "requireActivity().application");
            e0.n.c.g.f(application, "application");
            e0.n.c.g.f(bitmap, "sentBitmap");
            // The output bitmap matches the input's width and height in ARGB_8888, since both
            // allocations must share the same dimensions.
            Bitmap blurred = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            RenderScript script = RenderScript.create(application);
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
            Allocation input = Allocation.createFromBitmap(script, bitmap);
            Allocation output = Allocation.createFromBitmap(script, blurred);
            // ScriptIntrinsicBlur accepts radii above 0 up to 25, so 20 lies near the strongest
            // blur available.
            blur.setRadius(20);
            blur.setInput(input);
            blur.forEach(output);
            output.copyTo(blurred);
            // The captured bitmap is recycled as soon as the blur has been copied out; the caller
            // must not use it afterwards.
            bitmap.recycle();
            script.destroy();
            // Window changes must run on the UI thread, and this callback may be invoked
            // elsewhere, for example directly on the capture thread in the pre-API-26 branch.
            AchievementFragment.this.C0().runOnUiThread(new BlurredBackgroundRunnable(this, blurred));
            return e0.j.a;
        }
    }

    @Override
    public View b0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        e0.n.c.g.f(layoutInflater, "inflater");
        new Thread(new Runnable() {
            @Override
            public final void run() {
                Activity activity = AchievementFragment.this.C0();
                e0.n.c.g.e(activity, "requireActivity()");
                e0.n.b.l<Bitmap, e0.j> callback = new BlurCallback();
                e0.n.c.g.f(activity, "activity");
                e0.n.c.g.f(callback, "callback");
                // On API 26 and above, PixelCopy reads the content view from the window. Nothing
                // is captured when the activity has no window.
                if (Build.VERSION.SDK_INT >= 26) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        Window window1 = activity.getWindow();
                        e0.n.c.g.e(window1, "activity.window");
                        View view = window1.getDecorView().findViewById(android.R.id.content);
                        Rect rect = new Rect();
                        Window window2 = activity.getWindow();
                        e0.n.c.g.e(window2, "activity.window");
                        window2.getDecorView().getWindowVisibleDisplayFrame(rect);
                        int top = rect.top;
                        e0.n.c.g.e(view, "view");
                        // The capture skips the area above the visible display frame. With a
                        // content height of 2000 and top of 60, the bitmap is 1940 rows high and
                        // the source rect runs from location y + 60 to location y + 2000, so both
                        // heights agree.
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight() - top,
                                Bitmap.Config.ARGB_8888);
                        int[] location = new int[2];
                        view.getLocationInWindow(location);
                        try {
                            PixelCopy.request(window,
                                    new Rect(location[0], location[1] + top, location[0] + view.getWidth(), location[1] + view.getHeight()),
                                    bitmap, new PixelCopyListener(bitmap, activity, callback), new Handler(activity.getMainLooper()));
                        } catch (IllegalArgumentException e1) {
                            e1.printStackTrace();
                        }
                    }
                } else {
                    // Before API 26, the decor view's drawing cache is cropped from y = top down
                    // to the display height, then the cache is released.
                    Window window = activity.getWindow();
                    e0.n.c.g.e(window, "activity.window");
                    View decorView = window.getDecorView();
                    e0.n.c.g.e(decorView, "activity.window.decorView");
                    decorView.setDrawingCacheEnabled(true);
                    decorView.buildDrawingCache();
                    Bitmap drawingCache = decorView.getDrawingCache();
                    Rect rect = new Rect();
                    Window window1 = activity.getWindow();
                    e0.n.c.g.e(window1, "activity.window");
                    window1.getDecorView().getWindowVisibleDisplayFrame(rect);
                    int top = rect.top;
                    WindowManager windowManager = activity.getWindowManager();
                    e0.n.c.g.e(windowManager, "activity.windowManager");
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    Point point = new Point();
                    defaultDisplay.getSize(point);
                    Bitmap bitmap = Bitmap.createBitmap(drawingCache, 0, top, point.x, point.y - top);
                    decorView.destroyDrawingCache();
                    e0.n.c.g.e(bitmap, "b");
                    // In this branch, the callback, and with it the blur, runs synchronously on
                    // this background thread.
                    callback.c(bitmap);
                }
            }
        }).start();
        return layoutInflater.inflate(com.velrerio.app.R.layout.achievement_list, viewGroup, false);
    }

    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        z.m.b.n activity = C0();
        e0.n.c.g.e(activity, "requireActivity()");
        this.viewModelFactory = ((AppComponent) z.z.f.b(activity)).viewModelFactoryProvider.get();
        this.achievementAdapter.k = true;
        Object obj = getViewModel().currentProfile.G();
        e0.n.c.g.d(obj);
        DashboardSettings graphSettings = ViewUtils.getGraphSettings((DashboardProfile) obj);
        e0.n.c.g.d(graphSettings);
        this.achievementAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.achievement_element, KpiViewState.class, new AchievementBinder<>(graphSettings)));
        // The summary row shows the overall value in large type followed by a smaller translated
        // caption on a second line.
        this.achievementAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.overall_achievement_element, AchievedElement.class, new c.c.a.a.k.c_2.a() {
            @Override
            public void a(Object o, c.c.a.a.k.d finder, List list) {
                AchievedElement element = (AchievedElement) o;
                e0.n.c.g.f(element, "model");
                e0.n.c.g.f(finder, "finder");
                e0.n.c.g.f(list, "<anonymous parameter 2>");
                AchievementGraph graph = (AchievementGraph) finder.b(com.velrerio.app.R.id.achievement_graph);
                SpannableStringBuilder builder = new SpannableStringBuilder();
                Object[] spans = new Object[1];
                VelrerioApplication companion = VelrerioApplication.Companion;
                int dimensionPixelSize = VelrerioApplication.getInstance().getResources()
                        .getDimensionPixelSize(com.velrerio.app.R.dimen.title_size_large);
                int i = 0;
                spans[0] = new AbsoluteSizeSpan(dimensionPixelSize, false);
                int length = builder.length();
                builder.append(CurrencyFormatter.format$default(CurrencyFormatter.INSTANCE, Double.valueOf(element.overallAchievement), null, graphSettings.getAchievementPrecision(), null, false, 24));
                for (int i1 = 0; i1 < 1; i1++) {
                    // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text appended at the span's
                    // end falls outside it. For an overall value of 85, the span covers "85" and
                    // the "%" that follows stays at the default size.
                    builder.setSpan(spans[i1], length, builder.length(), 17);
                }
                SpannableStringBuilder builder2 = builder.append("%");
                e0.n.c.g.e(builder2, "SpannableStringBuilder()\u2026            }.append(\"%\")");
                e0.n.c.g.f(builder2, "$this$newLine");
                builder2.append("\n");
                Object[] spans1 = new Object[1];
                VelrerioApplication companion1 = VelrerioApplication.Companion;
                int dimensionPixelSize1 = VelrerioApplication.getInstance().getResources()
                        .getDimensionPixelSize(com.velrerio.app.R.dimen.tiny_description_size);
                spans1[0] = new AbsoluteSizeSpan(dimensionPixelSize1, false);
                int length1 = builder2.length();
                builder2.append(TranslationKey.DASHBOARD_AVERAGE_ACHIEVEMENT.translate());
                for (; i < 1; i++) {
                    builder2.setSpan(spans1[i], length1, builder2.length(), 17);
                }
                double overallAchievement = element.overallAchievement;
                AchievementFragment fragment = AchievementFragment.this;
                int defaultIndex = AchievementFragment.DEFAULT_INDEX;
                GraphColors graphColors = fragment.getViewModel().achievementService.calculator.getGraphColors();
                graphSettings.getAchievementPrecision();
                // The graph colours come from the achievement calculator, not from the KPI-based
                // colours used for individual rows.
                ViewUtils.onNewAchievement(graph, overallAchievement, graphColors, builder2, true);
            }
        }));
    }

    @Override
    public void d0() {
        super.d0();
        this.disposeBag.f();
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Returns null without caching when there is no root view. An id that is not found is stored
     * as null and is therefore looked up again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = this.R;
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

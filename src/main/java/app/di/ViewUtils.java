/*
 * The app's shared helpers, called from the Java and Kotlin code alike: view visibility and sizes,
 * colours, Rx disposables, the state of paged lists held in relays, the rows of the gateway's grid
 * data, the grid requests, the KPI and simulation values and their views, dialogs, images and
 * fragment arguments.
 *
 * Members named with a trailing mask argument take the arguments of a Kotlin function with
 * default values followed by a mask whose bits stand for the arguments left at their defaults
 * (bit 1 for the first argument after the receiver, bit 2 for the second, ...).
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dashboard.ListModelState;
import app.dashboard.ListPlaceholderMapper;
import app.dashboard.Territory;
import app.dashboard.list.CardCornerDimension;
import app.dashboard.list.SectionPosition;
import app.dashboard.model.KpiCategory;
import app.dashboard.model.KpiDefinitionModel;
import app.dashboard.model.KpiKind;
import app.dashboard.model.KpiScorable;
import app.dashboard.model.KpiTypeDefinition;
import app.dashboard.model.KpiViewState;
import app.dashboard.model.MatrixDefinition;
import app.dashboard.model.MatrixResult;
import app.dashboard.model.MatrixSelection;
import app.dashboard.model.PayoutCurvePoint;
import app.dashboard.model.SimulationManager;
import app.dashboard.simulation.KpiCurveContainer;
import app.dashboard.simulation.KpiCurveGroup;
import app.dashboard2.FeatureFlagRepository;
import app.dashboard2.ProfileType;
import app.dashboard2.Settings;
import app.dashboard2.UrlResolver;
import app.dialog.AlertDialogParams;
import app.imagepicker.ImagePicker;
import app.modifier.steps.KickerContainer;
import app.notification.document.PopulationEntry;
import app.query.SearchQuery;
import app.session.Currency;
import app.session.CurrencyFormatter;
import app.session.GraphColors;
import app.session.HashKt;
import app.session.KpiColors;
import app.session.Money;
import app.simulation.details.BigSimulationDetails;
import app.simulation.details.ResolvedSimulation;
import app.simulation.details.SimulationDetails;
import app.simulation.details.SimulationNameModel;
import app.translation.TranslationKey;
import app.ui.dialog.BaseDialogFragment;
import app.ui.dialog.InputTextDialogFragment;

import c.a.a.a.e.fieldmodel.FormFieldBase;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.mobile.app.services.gateway.request.DataRequest;
import com.velrerio.api.gateway.api.DataApi;
import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.api.gateway.model.PopulationNodeEntry;
import com.velrerio.api.gateway.model.QueryFilter;
import com.velrerio.api.gateway.model.QueryFilterOperation;
import com.velrerio.api.gateway.model.QueryFilterValue;
import com.velrerio.api.gateway.model.Record;
import com.velrerio.api.gateway.model.TableValuesParameters;
import com.velrerio.app.R;
import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;
import com.velrerio.app.views.dashboard.KpiCardDetailsBar;
import com.velrerio.app.views.dashboard.SimulationBarView;
import com.velrerio.app.views.dashboard.graphs.AchievementGraph;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;
import com.velrerio.app.views.roundkornerlayout.RoundKornerLinearLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

import java.io.File;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ViewUtils {
    /**
     * Holds only static members and is never instantiated.
     */
    private ViewUtils() {
    }

    // ---- Views ----

    // Shows the view, or gives it hiddenVisibility (GONE or INVISIBLE).
    public static void setVisible(View view, boolean visible, int hiddenVisibility) {
        // hiddenVisibility goes straight to setVisibility, so callers must pass View.GONE or
        // View.INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : hiddenVisibility);
    }

    public static void setVisible(View view, boolean visible) {
        setVisible(view, visible, View.GONE);
    }

    // setVisible(view, visible, hiddenVisibility = GONE)
    public static void setVisible(View view, boolean visible, int hiddenVisibility, int mask) {
        // Only bit 2 (hiddenVisibility at its default) is read: mask 2 gives GONE whatever was
        // passed, while mask 0 uses the passed value. The visible argument is always used as
        // given.
        setVisible(view, visible, (mask & 2) != 0 ? View.GONE : hiddenVisibility);
    }

    /**
     * setVisibleDefault, setVisibleIfTrue, setShownIfTrue and setVisibleOrInvisible differ from
     * setVisible only in name.
     */
    public static void setVisibleDefault(View view, boolean visible, int hiddenVisibility, int mask) {
        setVisible(view, visible, hiddenVisibility, mask);
    }

    public static void setVisibleIfTrue(View view, boolean visible, int hiddenVisibility, int mask) {
        setVisible(view, visible, hiddenVisibility, mask);
    }

    public static void setShownIfTrue(View view, boolean visible, int hiddenVisibility) {
        setVisible(view, visible, hiddenVisibility);
    }

    public static void setVisibleOrInvisible(View view, boolean visible, int hiddenVisibility) {
        setVisible(view, visible, hiddenVisibility);
    }

    public static void setGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        show(view);
    }

    // Density-independent pixels to pixels, with the display density.
    public static float dpToPxFloat(int dp) {
        // Resources.getSystem() takes the system's display metrics rather than a context's; with
        // density 2.0, 8 dp gives 16.0 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int dpToPx(int dp) {
        // Rounds to the nearest pixel: with density 1.5, 3 dp is 4.5 and becomes 5.
        return Math.round(dpToPxFloat(dp));
    }

    public static int dp(int dp) {
        return dpToPx(dp);
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return getColorCompat(context, colorRes);
    }

    public static int resolveColor(Context context, int colorRes) {
        return getColorCompat(context, colorRes);
    }

    // Text with HTML markup (as the forms' titles and descriptions carry it) as styled text.
    public static CharSequence formatHtml(String html) {
        if (html == null) {
            return null;
        }
        // From API 24, compact mode puts single line breaks between block elements; older versions
        // use the legacy call.
        Spanned spanned = Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(html);
        int end = spanned.length();
        // fromHtml leaves line breaks after a closing paragraph or block, so trailing whitespace
        // is cut; "<p>Hi</p>" shows as "Hi" without an empty line below.
        while (end > 0 && Character.isWhitespace(spanned.charAt(end - 1))) {
            end--;
        }
        // subSequence of the Spanned keeps the styling spans of the part kept.
        return spanned.subSequence(0, end);
    }

    // A whole number with the grouping of the user's language.
    public static String formatNumber(int value) {
        // Grouping follows CurrencyFormatter.locale rather than the device default, for example
        // 1234567 as "1,234,567" in English.
        return NumberFormat.getIntegerInstance(CurrencyFormatter.locale).format(value);
    }

    // The fragment tag of a dialog that shows the given text, the same for the same text.
    public static String toTag(String text) {
        // The same text always gives the same tag, so a second show can find the first dialog; "a"
        // has hashCode 97 and gives "DIALOG_61", and null gives "DIALOG_0".
        return "DIALOG_" + Integer.toHexString(text != null ? text.hashCode() : 0);
    }

    // The value of a field of a form: the form holds it as HTML.
    public static CharSequence getFieldValue(FormFieldBase field) {
        // Objects.toString with a null default passes null on for a field without content, and
        // formatHtml then returns null.
        return formatHtml(java.util.Objects.toString(field.formElementInfo.parsedValues.content, null));
    }

    // The corner radius of a card, read once.
    private static final Lazy<Object> cardCorner = LazyKt.lazy(CardCornerDimension.INSTANCE);

    // Rounds the top corners of the first row of a section and the bottom corners of its last.
    public static void applySectionPosition(SectionPosition position, RoundKornerLinearLayout layout) {
        // The lazy value is computed on the first call and reused; it must be a Float, or this
        // cast fails.
        float corner = (Float) cardCorner.getValue();
        float top = position.hasStart ? corner : 0f;
        float bottom = position.hasEnd ? corner : 0f;
        // Top radii come first, then bottom. A section of one row has both start and end and is
        // rounded on all four corners, while a row in the middle stays square.
        layout.setCornerRadius(top, top, bottom, bottom);
    }

    // Adds the rectangle with the given corner radii to the path.
    public static void buildRoundedPath(Path path, RectF bounds, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // The array holds an x and a y radius per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each corner here is circular.
        path.addRoundRect(bounds, new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight,
                bottomLeft, bottomLeft}, Path.Direction.CW);
    }

    // The pull-to-refresh spinner in the app's colours.
    public static void setupSwipeRefresh(SwipeRefreshLayout layout) {
        // The spinner cycles through these two colours while refreshing.
        layout.setColorSchemeColors(getColorCompat(layout.getContext(), R.color.colorPrimary),
                getColorCompat(layout.getContext(), R.color.colorAccent));
    }

    public static void setupRefresh(SwipeRefreshLayout layout) {
        setupSwipeRefresh(layout);
    }

    public static void setUpSwipeRefresh(SwipeRefreshLayout layout) {
        setupSwipeRefresh(layout);
    }

    public static void enableSwipeRefresh(SwipeRefreshLayout layout) {
        setupSwipeRefresh(layout);
        // Only this variant also turns the gesture on; the other setup names leave the enabled
        // state alone.
        layout.setEnabled(true);
    }

    public static void assertNotNull(Object value, String message) {
        // Fails at once with the caller's message instead of later at the first use of the value.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    // ---- Disposables ----

    public static void addTo(Disposable disposable, DisposableContainer container) {
        // addTo, addDisposable, addToBag and disposeBy only add the subscription to the container,
        // so it lives until the container is disposed or cleared.
        container.add(disposable);
    }

    public static void addDisposable(Disposable disposable, DisposableContainer container) {
        container.add(disposable);
    }

    public static void addToBag(Disposable disposable, DisposableContainer container) {
        container.add(disposable);
    }

    public static void disposeBy(Disposable disposable, DisposableContainer container) {
        container.add(disposable);
    }

    // ---- Paged lists held in relays ----

    // The state after the action: Loading and Reset start a load (Reset forgets the elements),
    // Loaded adds a page (the first page replaces the elements), UpdateVisibleElements replaces the
    // elements, Cleared ends a load that failed.
    private static <T> ListModelState<T> reduce(ListModelState<T> state, Object action) {
        // A relay with no value yet is treated as if it held a fresh ListModelState(0, 1).
        ListModelState<T> current = state != null ? state : new ListModelState<>(0, 1);
        // Each action builds a new state with every field copied, so the value the relay held
        // before is never changed and earlier subscribers keep seeing it as it was.
        ListModelState<T> next = new ListModelState<>(current.firstPage);
        next.totalCount = current.totalCount;
        next.isSuccessful = current.isSuccessful;
        next.isLoading = current.isLoading;
        next.isRefreshing = current.isRefreshing;
        next.hasMorePages = current.hasMorePages;
        next.isLoadingMore = current.isLoadingMore;
        next.isInitialized = current.isInitialized;
        // A new list, so adding or replacing elements below leaves the previous state's list
        // untouched.
        next.elements = new ArrayList<>(current.elements);
        next.currentPage = current.currentPage;
        next.emptyListDefinition = current.emptyListDefinition;
        if (action instanceof ListModelState.ListAction.Loading) {
            // With no elements the whole list shows loading; with elements already shown the state
            // counts as a refresh. An empty list after Loading has isLoading true and isRefreshing
            // false.
            next.isLoading = next.elements.isEmpty();
            next.isRefreshing = !next.elements.isEmpty();
        } else if (action instanceof ListModelState.ListAction.LoadStart) {
            ListModelState.ListAction.LoadStart start = (ListModelState.ListAction.LoadStart) action;
            next.isLoadingMore = start.more;
            next.isRefreshing = start.refresh;
            // The load kind comes from the two flags; with both more and refresh set, both
            // matching flags are on and isLoading is off.
            next.isLoading = !start.more && !start.refresh;
        } else if (action instanceof ListModelState.ListAction.Reset) {
            // Reset also sets the page back to firstPage and stops paging, but leaves isSuccessful
            // and isInitialized as they were.
            next.elements = new ArrayList<>();
            next.currentPage = next.firstPage;
            next.totalCount = 0;
            next.hasMorePages = false;
            next.isLoading = true;
        } else if (action instanceof ListModelState.ListAction.Loaded) {
            ListModelState.ListAction.Loaded loaded = (ListModelState.ListAction.Loaded) action;
            // A page at or before firstPage replaces the elements: with firstPage 1, page 1 starts
            // the list over, while page 2 is appended.
            if (loaded.page <= next.firstPage) {
                next.elements = new ArrayList<>();
            }
            for (Object element : loaded.newElements) {
                // The cast is unchecked, so an element of the wrong type gets in here and fails
                // only where it is read as T.
                next.elements.add((T) element);
            }
            next.currentPage = loaded.page;
            next.hasMorePages = loaded.hasMorePages;
            next.totalCount = next.elements.size();
            // A known total (zero or more) decides hasMorePages: with 40 elements and total 55
            // there are more pages. A negative total keeps the action's own hasMorePages and the
            // count of elements.
            if (loaded instanceof ListModelState.ListAction.PageLoaded && ((ListModelState.ListAction.PageLoaded) loaded).total >= 0) {
                next.totalCount = ((ListModelState.ListAction.PageLoaded) loaded).total;
                next.hasMorePages = next.elements.size() < next.totalCount;
            }
            // Every finished page clears all three loading flags, whichever started the load.
            next.isSuccessful = true;
            next.isInitialized = true;
            next.isLoading = false;
            next.isRefreshing = false;
            next.isLoadingMore = false;
        } else if (action instanceof ListModelState.ListAction.UpdateVisibleElements) {
            // Replaces the elements without changing paging or loading flags, so a load in
            // progress stays shown as such.
            next.elements = new ArrayList<>();
            for (Object element : ((ListModelState.ListAction.UpdateVisibleElements) action).newElements) {
                next.elements.add((T) element);
            }
            next.totalCount = next.elements.size();
            next.isSuccessful = true;
            next.isInitialized = true;
        } else if (action instanceof ListModelState.ListAction.Cleared) {
            // A failure keeps currentPage and firstPage but empties the list and marks it
            // initialized, so the placeholder can show the error.
            next.elements = new ArrayList<>();
            next.totalCount = 0;
            next.hasMorePages = false;
            next.isSuccessful = false;
            next.isInitialized = true;
            next.isLoading = false;
            next.isRefreshing = false;
            next.isLoadingMore = false;
        } else {
            // The relay is not updated when the action is unknown, since the exception leaves
            // before accept.
            throw new IllegalArgumentException("Not a list action: " + action);
        }
        return next;
    }

    public static <T> void postValue(BehaviorRelay<ListModelState<T>> relay, Object action) {
        // Reads the relay's current value, reduces it with the action and emits the result to
        // every subscriber.
        relay.accept(reduce(relay.getValue(), action));
    }

    public static <T> void postValue(c.e.a.b<ListModelState<T>> relay, Object action) {
        // The same reduction for the other relay type.
        relay.c(reduce(relay.G(), action));
    }

    /**
     * setRelayValue, dispatch, applyAction, applyListAction and publishTo all forward to postValue
     * for both relay types.
     */
    public static <T> void setRelayValue(BehaviorRelay<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void setRelayValue(c.e.a.b<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void dispatch(BehaviorRelay<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void dispatch(c.e.a.b<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void applyAction(BehaviorRelay<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void applyAction(c.e.a.b<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void applyListAction(BehaviorRelay<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void applyListAction(c.e.a.b<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void publishTo(BehaviorRelay<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    public static <T> void publishTo(c.e.a.b<ListModelState<T>> relay, Object action) {
        postValue(relay, action);
    }

    // The elements of the list, each time a load has ended.
    public static <T> c0.b.f<List<T>> observeData(ObservableSource<ListModelState<T>> states) {
        // States still loading are skipped, but a refresh (isRefreshing with elements) passes, so
        // the current elements are emitted again at its start. Each emission is a copy of the
        // elements.
        return c0.b.f.from(Observable.wrap(states)
                .filter(state -> !state.isLoading)
                .map(state -> (List<T>) new ArrayList<>(state.elements)));
    }

    // The same, handed to the main thread for the screens that show it.
    public static <T> c0.b.f<List<T>> asListFlow(ObservableSource<ListModelState<T>> states) {
        return observeData(states).t(c0.b.o.a.a.a());
    }

    public static <T> c0.b.f<List<T>> toElementsObservable(ObservableSource<ListModelState<T>> states) {
        return observeData(states);
    }

    // What stands in place of the list (loading, empty, failure or nothing), each change once;
    // nothing until the list starts loading.
    public static <T> c0.b.f<ListModelState.Placeholder> observePlaceholder(ObservableSource<ListModelState<T>> states) {
        // The filter keeps out the untouched starting state, and distinctUntilChanged relies on
        // Placeholder's equals, so a new page with the same placeholder emits nothing.
        return c0.b.f.from(Observable.wrap(states)
                .filter(state -> state.isInitialized || state.isLoading)
                .map(state -> (ListModelState.Placeholder) ListPlaceholderMapper.INSTANCE.a(state))
                .distinctUntilChanged());
    }

    // The same, handed to the main thread for the screens that show it.
    public static <T> c0.b.f<ListModelState.Placeholder> asStateFlow(ObservableSource<ListModelState<T>> states) {
        return observePlaceholder(states).t(c0.b.o.a.a.a());
    }

    public static <T> c0.b.f<ListModelState.Placeholder> toStateObservable(ObservableSource<ListModelState<T>> states) {
        return observePlaceholder(states);
    }

    public static <T> c0.b.f<ListModelState.Placeholder> listState(ObservableSource<ListModelState<T>> states) {
        return observePlaceholder(states);
    }

    // ---- Rows of the gateway's grid data ----

    // Each record (column name to value) as a row of fields.
    public static List<List<Record>> toRecordRows(List<Map<String, String>> records) {
        // A null list of records gives an empty list of rows.
        List<List<Record>> rows = new ArrayList<>(records != null ? records.size() : 0);
        if (records != null) {
            for (Map<String, String> record : records) {
                List<Record> row = new ArrayList<>(record.size());
                for (Map.Entry<String, String> field : record.entrySet()) {
                    // The fields keep the iteration order of each record's map.
                    row.add(new Record(field.getKey(), field.getValue()));
                }
                rows.add(row);
            }
        }
        return rows;
    }

    public static List<List<Record>> toRecordLists(List<Map<String, String>> records) {
        return toRecordRows(records);
    }

    // The value of the column in the row, or null when the row has no value there.
    public static String getStringOrNull(List<? extends Record> row, String column) {
        // The first field with the column name wins; column must not be null, since equals is
        // called on it.
        for (Record field : row) {
            if (column.equals(field.getKey())) {
                String value = field.getValue();
                // An empty value counts as missing, the same as null.
                return value == null || value.isEmpty() ? null : value;
            }
        }
        return null;
    }

    public static String getValueOrNull(List<? extends Record> row, String column) {
        return getStringOrNull(row, column);
    }

    public static String valueOrNull(List<? extends Record> row, String column) {
        return getStringOrNull(row, column);
    }

    public static String getStringOr(List<? extends Record> row, String column, String defaultValue) {
        String value = getStringOrNull(row, column);
        // The default is also used when the column is present but empty.
        return value != null ? value : defaultValue;
    }

    public static String getValueOrDefault(List<? extends Record> row, String column, String defaultValue) {
        return getStringOr(row, column, defaultValue);
    }

    public static String valueOrDefault(List<? extends Record> row, String column, String defaultValue) {
        return getStringOr(row, column, defaultValue);
    }

    // The value of a column the row must have.
    public static String getString(List<? extends Record> row, String column) {
        String value = getStringOrNull(row, column);
        if (value == null) {
            // A missing or empty value fails here rather than returning null.
            throw new NoSuchElementException("The grid row has no value in column " + column);
        }
        return value;
    }

    public static String getValue(List<? extends Record> row, String column) {
        return getString(row, column);
    }

    public static String requireValue(List<? extends Record> row, String column) {
        return getString(row, column);
    }

    public static String fieldValue(List<? extends Record> row, String column) {
        return getString(row, column);
    }

    // A date column (as the backend sends dates, with or without the time), or null.
    public static Date getDate(List<? extends Record> row, String column) {
        String value = getStringOrNull(row, column);
        if (value == null) {
            return null;
        }
        try {
            // Text longer than the ten characters of the date pattern is read with the time
            // pattern. parse reads from the start and ignores what follows the pattern, such as
            // fractions of a second, and uses the default time zone.
            if (value.length() > 10) {
                // A new SimpleDateFormat per call, because instances of that class must not be
                // shared between threads.
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(value);
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(value);
        } catch (ParseException e) {
            // The checked ParseException is wrapped in an unchecked one that names the column and
            // the text.
            throw new IllegalArgumentException("Not a date in column " + column + ": " + value, e);
        }
    }

    public static Date dateValue(List<? extends Record> row, String column) {
        return getDate(row, column);
    }

    // The rows grouped by their value in the column, in the order the values first appear; rows
    // without a value there are grouped under "".
    public static Map<String, List<List<Record>>> groupBy(List<? extends List<? extends Record>> rows, String column) {
        // LinkedHashMap keeps the groups in the order of the first row of each value.
        Map<String, List<List<Record>>> groups = new LinkedHashMap<>();
        for (List<? extends Record> row : rows) {
            String key = getStringOr(row, column, "");
            List<List<Record>> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            // The row is stored as it is, not copied, so each group shares the caller's row
            // objects.
            group.add((List<Record>) row);
        }
        return groups;
    }

    public static Map<String, List<List<Record>>> groupByColumn(List<? extends List<? extends Record>> rows, String column) {
        return groupBy(rows, column);
    }

    public static Map<String, List<List<Record>>> groupByField(List<? extends List<? extends Record>> rows, String column) {
        return groupBy(rows, column);
    }

    // ---- Query filters of grid requests ----

    public static List<QueryFilterValue> toValues(List<String> values) {
        // Each string becomes its own QueryFilterValue, in the same order.
        List<QueryFilterValue> filterValues = new ArrayList<>(values.size());
        for (String value : values) {
            QueryFilterValue filterValue = new QueryFilterValue();
            filterValue.setValue(value);
            filterValues.add(filterValue);
        }
        return filterValues;
    }

    public static List<QueryFilterValue> toQueryValues(List<String> values) {
        return toValues(values);
    }

    public static List<QueryFilterValue> toFilterValues(List<String> values) {
        return toValues(values);
    }

    public static void setValues(QueryFilterOperation operation, List<QueryFilterValue> values) {
        // setValues replaces the operation's values, while addValues below appends them one by one
        // to those already there.
        operation.setValues(values);
    }

    public static void setFilterValues(QueryFilterOperation operation, List<QueryFilterValue> values) {
        operation.setValues(values);
    }

    public static void addValues(QueryFilterOperation operation, List<QueryFilterValue> values) {
        for (QueryFilterValue value : values) {
            operation.addValue(value);
        }
    }

    // ---- Grid requests ----

    // Whether the grid requests filter with query filters (the newer format) rather than with grid
    // filter elements; a feature flag of the backend, off by default.
    public static Observable<Boolean> shouldUseNewFilter(FeatureFlagRepository featureFlags) {
        // The flag is looked up under this key, with false passed as the default.
        return featureFlags.observeFlag("useNewGridFilters", false);
    }

    // One page of the grid's records.
    public static c0.b.f<GridDataResponse> getDatabaseTable(DataApi dataApi, int gridId, int pageIndex, int pageSize,
            String searchPattern, String gridFilters, QueryFilter queryFilter, Integer securityTreeId,
            String sortColumn, Boolean sortDescending, Integer parentGridId, String parentRowId,
            Integer formId, String securityToken, int mask) {
        // The grid id is always used. Each higher bit leaves its argument at the default: for
        // example, mask 6 asks for page 0 with a page size of Integer.MAX_VALUE.
        TableValuesParameters parameters = new TableValuesParameters();
        parameters.setIdGrid(gridId);
        parameters.setPageIndex((mask & 2) != 0 ? 0 : pageIndex);
        // Integer.MAX_VALUE as page size asks for all rows in one page.
        parameters.setPageSize((mask & 4) != 0 ? Integer.MAX_VALUE : pageSize);
        // A null search pattern becomes "" even without its mask bit, and a null sortDescending
        // below becomes FALSE.
        parameters.setSearchPattern((mask & 8) != 0 || searchPattern == null ? "" : searchPattern);
        parameters.setGridFilters((mask & 16) != 0 ? null : gridFilters);
        parameters.setQueryFilter((mask & 32) != 0 ? null : queryFilter);
        parameters.setIdSecurityTree((mask & 64) != 0 ? null : securityTreeId);
        parameters.setSortColumn((mask & 128) != 0 ? null : sortColumn);
        parameters.setSortDescending((mask & 256) != 0 || sortDescending == null ? Boolean.FALSE : sortDescending);
        parameters.setIdParentGrid((mask & 512) != 0 ? null : parentGridId);
        parameters.setParentRowId((mask & 1024) != 0 ? null : parentRowId);
        parameters.setIdForm((mask & 2048) != 0 ? null : formId);
        parameters.setSecurityToken((mask & 4096) != 0 ? null : securityToken);
        return c0.b.f.from(dataApi.getDatabaseTablesValueWithPaging(parameters, 0));
    }

    // All records of the grid that match the search query (its grid filter text or query filter).
    public static c0.b.f<GridDataResponse> loadGridData(DataApi dataApi, int gridId, SearchQuery query, Integer securityTreeId) {
        // Mask 0 uses every argument as given: page 0 with every row, no search and no sort. A
        // null query sends no grid filter and no query filter.
        return getDatabaseTable(dataApi, gridId, 0, Integer.MAX_VALUE, "",
                query != null ? query.text : null, query != null ? query.filter : null, securityTreeId,
                null, Boolean.FALSE, null, null, null, null, 0);
    }

    public static c0.b.f<GridDataResponse> requestGrid(DataApi dataApi, int gridId, SearchQuery query, Integer securityTreeId) {
        return loadGridData(dataApi, gridId, query, securityTreeId);
    }

    public static c0.b.f<GridDataResponse> getGridData(DataApi dataApi, int gridId, DataRequest request, Integer securityTreeId) {
        // Takes both filters from the DataRequest; a null request sends neither.
        return getDatabaseTable(dataApi, gridId, 0, Integer.MAX_VALUE, "",
                request != null ? request.gridFilters : null, request != null ? request.queryFilter : null,
                securityTreeId, null, Boolean.FALSE, null, null, null, null, 0);
    }

    // ---- KPI values ----

    // The payout of the curve at the achievement: on the step that holds it, nothing below the
    // first step, and the top of the last step above it.
    public static double amountFor(KpiCurveGroup curve, double achievement) {
        // A sorted copy, so curve.steps keeps its order.
        List<KpiScorable> steps = new ArrayList<>(curve.steps);
        if (steps.isEmpty()) {
            return 0.0;
        }
        Collections.sort(steps, (a, b) -> Double.compare(a.getLowerBound(), b.getLowerBound()));
        // Below the first step's lower bound the curve pays nothing.
        if (achievement < steps.get(0).getLowerBound()) {
            return 0.0;
        }
        for (KpiScorable step : steps) {
            // The first step whose upper bound reaches the achievement is used. An achievement in
            // a gap between steps is raised to that step's lower bound: with steps 0 to 50 and 60
            // to 100, 55 is scaled at 60.
            if (achievement <= step.getUpperBound()) {
                return step.scale(Math.max(achievement, step.getLowerBound()));
            }
        }
        KpiScorable last = steps.get(steps.size() - 1);
        // Past every step the payout is capped at the last step's top. Last here means the highest
        // lower bound, since the list is sorted by lower bound.
        return last.scale(last.getUpperBound());
    }

    public static double valueAt(KpiCurveGroup curve, double achievement) {
        return amountFor(curve, achievement);
    }

    // The KPI's value at the achievement (in percent of the way from threshold to target).
    public static double currentFor(KpiModel kpi, double achievement) {
        // Zero gives the threshold and TARGET_PERCENTAGE gives the target. With threshold 50 and
        // target 150, an achievement of half of TARGET_PERCENTAGE gives 100. With target below
        // threshold the value falls as the achievement rises.
        return kpi.getThreshold() + achievement * (kpi.getTarget() - kpi.getThreshold()) / KpiModel.TARGET_PERCENTAGE;
    }

    public static double convertKpiValue(KpiModel kpi, double achievement) {
        return currentFor(kpi, achievement);
    }

    // The lowest achievement of the KPI's payout curve.
    public static double floorValue(KpiModel kpi) {
        // Double.MAX_VALUE marks that no step was seen, so a KPI without steps has floor 0.0.
        double floor = Double.MAX_VALUE;
        for (KpiScorable step : kpi.getKpiSteps()) {
            floor = Math.min(floor, step.getLowerBound());
        }
        return floor == Double.MAX_VALUE ? 0.0 : floor;
    }

    // The highest achievement that can be simulated: the top of the payout curve, at least 100%.
    public static double maxAchievement(KpiModel kpi) {
        // Starting at TARGET_PERCENTAGE keeps the result from going below it, even when every step
        // ends lower.
        double max = KpiModel.TARGET_PERCENTAGE;
        for (KpiScorable step : kpi.getKpiSteps()) {
            max = Math.max(max, step.getUpperBound());
        }
        return max;
    }

    // A yes/no KPI: achieved fully or not at all.
    public static boolean isFullAchievementKpi(KpiModel kpi) {
        return kpi.getKpiTypeDefinition().kpiSubType == KpiCategory.BOOL;
    }

    // A KPI whose target lies below its threshold (less is better), so its arrows run the other way.
    public static boolean isInvertedKpi(KpiModel kpi) {
        return kpi.getTarget() < kpi.getThreshold();
    }

    public static boolean getSliderMode(KpiModel kpi) {
        // getSliderMode answers whether the KPI is inverted.
        return isInvertedKpi(kpi);
    }

    // A KPI shown with its amount besides its achievement (an amount of money).
    public static boolean isBigKpi(KpiModel kpi) {
        return kpi.getKpiTypeDefinition().kpiSubType == KpiCategory.CURRENCY;
    }

    // The bar colours of a KPI state: the simulation colour while simulated, else by achievement.
    public static int[] simulationColors(KpiViewState state) {
        // A simulated state gives both entries the same colour, so the bar is flat whatever the
        // achievement.
        if (state.hasPendingChanges()) {
            int color = KpiColors.scoreSimulation.getValue();
            return new int[]{color, color};
        }
        double achievement = state.getCurrentValue();
        // Zero or less gets the none colours and anything above TARGET_PERCENTAGE the over
        // gradient, so exactly TARGET_PERCENTAGE still gets the normal achievement colours.
        if (achievement <= 0.0) {
            return KpiColors.noneAchievementBarColors();
        }
        if (achievement > KpiModel.TARGET_PERCENTAGE) {
            return KpiColors.overAchievementBarGradient.getValue();
        }
        return KpiColors.achievementBarColors();
    }

    public static int[] getBarColors(KpiViewState state) {
        return simulationColors(state);
    }

    // The arc colours of a KPI's achievement graph.
    public static int[] getBaseColors(KpiViewState state) {
        // A BOOL KPI gets the achieved colours at TARGET_PERCENTAGE or more and the none colours
        // below it.
        if (isFullAchievementKpi(state.kpiModel)) {
            return state.getCurrentValue() >= KpiModel.TARGET_PERCENTAGE ? KpiColors.achievementBarColors()
                    : KpiColors.noneAchievementBarColors();
        }
        return KpiColors.personalProgressGradient.getValue();
    }

    // The tint of a KPI's details icon: active or inactive.
    public static int detailsIconColor(boolean enabled) {
        // Resolved with the application context, so it ignores any activity theme.
        return getColorCompat(VelrerioApplication.getAppContext(), enabled ? R.color.colorPrimary : R.color.inactive_button_text);
    }

    // What a dashboard profile lets the graphs show.
    public static DashboardSettings toGraphSettings(DashboardProfile profile) {
        boolean personal = profile.isPersonalProfile();
        // The arguments are positional. The first five come from the profile, and so does the
        // eighth. The seventh needs payout allowed and a profile that is not personal, the
        // eleventh is true only for non-personal profiles, and the rest are constants.
        return new DashboardSettings(profile.canShowPayout(), !profile.getHideAchievement(),
                profile.getPayoutPrecision(), profile.getAchievementPrecision(), profile.getDashboardType(),
                true, profile.canShowPayout() && !personal, profile.canShowKpiDetails(), false, true,
                !personal, false, 0, true);
    }

    public static DashboardSettings getGraphSettings(DashboardProfile profile) {
        return toGraphSettings(profile);
    }

    public static DashboardSettings toDisplaySettings(DashboardProfile profile) {
        return toGraphSettings(profile);
    }

    // A team member as a row of the performance list: their average achievement over their KPIs,
    // their KPIs' weights and payouts (each from its curve) summed.
    public static KpiModel toKpiModel(KpiPersonalModel member) {
        List<KpiModel> kpis = member.getKpis();
        // A member without KPIs counts as 0 achieved instead of using the average.
        double achieved = kpis.isEmpty() ? 0.0 : member.getAverageAchieved();
        KpiModel first = kpis.isEmpty() ? null : kpis.get(0);
        // The first KPI supplies currency and territory. Without KPIs the default currency is
        // used, with a Territory made from the member's id and name.
        Currency currency = first != null ? first.getPayoutCurrency() : Currency.DEFAULT;
        Territory territory = first != null ? first.getTerritory() : new Territory(member.getId(), member.getName());
        double payout = 0.0;
        double weight = 0.0;
        for (KpiModel kpi : kpis) {
            // Each KPI's payout comes from a fresh KpiViewState built with false as second
            // argument, so no state of a shown card is read.
            payout += new KpiViewState(kpi, false).getPayoutAmount();
            weight += kpi.getWeight();
        }
        List<KpiScorable> steps = Collections.singletonList(
                new PayoutCurvePoint(0, 0.0, Math.max(achieved, KpiModel.TARGET_PERCENTAGE), payout, payout));
        KpiDefinitionModel group = new KpiDefinitionModel(member.getId(), "", false, achieved,
                KpiModel.TARGET_PERCENTAGE, achieved, 0.0, 0, member.getName(), null);
        // The row is typed as a numeric percentage KPI, so it is formatted like one.
        KpiTypeDefinition type = new KpiTypeDefinition(KpiCategory.PERCENTAGE.code, KpiKind.NUMERIC, KpiCategory.PERCENTAGE);
        KpiCurveContainer curves = new KpiCurveContainer(member.getId(),
                new KickerContainer(Collections.singletonList(new KpiCurveGroup(0, steps, "")),
                        Collections.emptyList(), Collections.emptyList()), Collections.emptyList());
        return new KpiModel(member.getId(), member.getName(), achieved, KpiModel.TARGET_PERCENTAGE, weight,
                currency, currency, territory, steps, group, 1.0, type, null, false, false, curves, 0, 0.0, null);
    }

    // ---- KPI views ----

    private static String percent(double value, int fractionDigits) {
        // No space before the sign, unlike the " %" of PercentageKpiChart.
        return CurrencyFormatter.format(value, null, fractionDigits) + "%";
    }

    // The weight, payout and achievement of a KPI under its card.
    public static void bindDetailsBar(KpiModel kpi, KpiViewState state, KpiCardDetailsBar bar, DashboardSettings settings) {
        // Each entry gets its formatted value with a translated label; the payout text comes from
        // the state's own formatting at the payout precision.
        bar.getWeightEntry().setLineTexts(percent(kpi.getWeight(), settings.getWeightingPrecision()),
                TranslationKey.KPI_DETAILS_WEIGHTING_LABEL.translate());
        bar.getPayoutEntry().setLineTexts(state.formatAmount(settings.getPayoutPrecision()),
                TranslationKey.KPI_DETAILS_PAYOUT.translate());
        bar.getAchievementEntry().setLineTexts(percent(state.getCurrentValue(), settings.getAchievementPrecision()),
                TranslationKey.KPI_DETAILS_ACHIEVED.translate());
    }

    // The two bars of a matrix KPI: its position on each axis of the matrix.
    public static void bindMatrixBars(SimulationBarView xBar, SimulationBarView yBar, KpiViewState state,
            TextView xLabel, TextView yLabel) {
        MatrixSelection matrix = state.kpiModel.getMatrixHolder();
        MatrixDefinition definition = matrix.definition;
        MatrixResult result = matrix.result;
        xLabel.setText(definition.xAxisName);
        yLabel.setText(definition.yAxisName);
        int[] colors = simulationColors(state);
        // The bar's maximum is the last label index, at least 0: five x labels give a maximum of
        // 4. With no result both bars sit at index 0.
        bindMatrixBar(xBar, colors, Math.max(0, definition.xLabels.size() - 1), result != null ? result.xIndex : 0, definition.xAxisName);
        bindMatrixBar(yBar, colors, Math.max(0, definition.yLabels.size() - 1), result != null ? result.yIndex : 0, definition.yAxisName);
    }

    private static void bindMatrixBar(SimulationBarView bar, int[] colors, int maxIndex, int index, String label) {
        bar.setBarColors(colors);
        bar.setMaxAchievement(maxIndex);
        bar.setAchievement(index);
        bar.setAchievementLabel(label);
        // The left arrow works above index 0 and the right one below the maximum: index 0 of 4
        // enables only the right arrow.
        bar.setArrowsEnabled(index > 0, index < maxIndex, false);
    }

    // A KPI card without simulation: name, achievement bar and details.
    public static void bindKpiCard(KpiModel kpi, c.c.a.a.k.d finder, DashboardSettings settings) {
        // A state built with false as second argument, so the card shows the KPI's own values.
        KpiViewState state = new KpiViewState(kpi, false);
        ((TextView) finder.b(R.id.kpi_name)).setText(kpi.getName());
        SimulationBarView bar = (SimulationBarView) finder.b(R.id.kpi_seekbar_container);
        bar.setSimulating(false);
        bar.setArrowVisible(false);
        // Removes any listener that an earlier binding of the same view set.
        bar.setOnClickListener(null);
        bar.setBarColors(simulationColors(state));
        // Rounded up, so a curve ending at 120.4 gives a maximum of 121.
        bar.setMaxAchievement((int) Math.ceil(maxAchievement(kpi)));
        // A BOOL KPI always shows a full bar, while the label below gives its real achievement.
        bar.setAchievement(isFullAchievementKpi(kpi) ? KpiModel.TARGET_PERCENTAGE : state.getCurrentValue());
        bar.setAchievementLabel(percent(state.getCurrentValue(), settings.getAchievementPrecision()));
        View secondBar = finder.b(R.id.kpi_second_simulation_bar);
        hide(secondBar);
        hide(finder.b(R.id.kpi_first_simulation_bar_label));
        hide(finder.b(R.id.kpi_second_simulation_bar_label));
        hide(finder.b(R.id.kpi_reset_text));
        View details = finder.b(R.id.kpi_details_cog);
        setVisible(details, settings.getShowDetails());
        KpiCardDetailsBar detailsBar = (KpiCardDetailsBar) finder.b(R.id.kpi_tile_bottom_section);
        detailsBar.setPayoutSectionVisible(settings.getShowPayout());
        // The achievement section is also hidden when the KPI hides its target, whatever the
        // profile allows.
        detailsBar.setAchievementSectionVisible(settings.getShowAchievement() && !kpi.getHideTarget());
        bindDetailsBar(kpi, state, detailsBar, settings);
    }

    public static void bindKpiTile(KpiModel kpi, c.c.a.a.k.d finder, DashboardSettings settings) {
        bindKpiCard(kpi, finder, settings);
    }

    // ---- Simulations ----

    // The cells of a simulation in the compare table: its name, its overall result, then one cell per
    // KPI, all computed by the manager with the simulation applied.
    public static ResolvedSimulation resolveSimulation(SimulationManager manager, List<KpiModel> kpis,
            PersistedSimulation simulation, boolean selected, DashboardSettings settings) {
        // The manager is loaded with kpis first, and the simulation is applied only when it has
        // entries, so one without entries is resolved against the KPIs as they are.
        manager.replaceKpis(kpis);
        if (!simulation.getEntries().isEmpty()) {
            manager.applySimulation(simulation);
        }
        Money total = manager.getTotal();
        // The total is read after applying, so it is the simulated total, formatted at the payout
        // precision.
        String totalText = CurrencyFormatter.formatMoney(total, settings.getPayoutPrecision(), true);
        String overall = manager.formatOverallAttainment(settings.getAchievementPrecision());
        List<c.c.a.a.h> details = new ArrayList<>();
        details.add(new SimulationNameModel(simulation.getId(), simulation.getName(), selected));
        // The second cell holds the overall attainment twice and the total, under the simulation's
        // own id.
        details.add(new BigSimulationDetails(simulation.getId(), overall, totalText, overall, selected));
        for (KpiModel kpi : kpis) {
            KpiViewState state = manager.obtainState(kpi, true);
            String achievement = percent(state.getCurrentValue(), settings.getAchievementPrecision());
            String payout = state.formatAmount(settings.getPayoutPrecision());
            // Ids join the simulation id and the KPI id with an underscore, so simulation 7 and
            // KPI 12 give "7_12", unique per table cell.
            String cellId = simulation.getId() + "_" + kpi.getId();
            // A CURRENCY KPI shows the simulated KPI value in its target currency, derived from
            // the state's achievement through currentFor.
            if (isBigKpi(kpi)) {
                String value = CurrencyFormatter.formatWithCurrency(currentFor(kpi, state.getCurrentValue()),
                        kpi.getTargetCurrency(), settings.getPayoutPrecision(), true);
                details.add(new BigSimulationDetails(cellId, value, payout, achievement, selected));
            } else {
                details.add(new SimulationDetails(cellId, achievement, payout, selected, settings.getShowPayout(), 0));
            }
        }
        return new ResolvedSimulation(simulation, details, total);
    }

    // ---- Achievement graphs ----

    public static void bindAchievementGraph(AchievementGraph graph, double achievement, Money payout, String text, boolean animate) {
        graph.setBaseColors(KpiColors.personalProgressGradient.getValue());
        // The text gets a percent sign and, when there is a payout, a second line with it at zero
        // decimals.
        SpannableStringBuilder label = new SpannableStringBuilder(text).append("%");
        if (payout != null) {
            label.append("\n").append(CurrencyFormatter.formatMoney(payout, 0, true));
        }
        graph.animateToValue(achievement, label.toString(), animate);
    }

    public static void onNewAchievement(AchievementGraph graph, double achievement, GraphColors colors, CharSequence text, boolean animate) {
        // Unlike bindAchievementGraph, the colours and the text come from the caller unchanged.
        graph.setBaseColors(colors.colors);
        graph.animateToValue(achievement, text, animate);
    }

    // A payout curve that pays the target at 100% achievement and rises twice as steeply above it,
    // up to maxAchievement.
    public static List<PayoutCurvePoint> buildCurvePoints(double maxAchievement, double payoutTarget) {
        List<PayoutCurvePoint> points = new ArrayList<>();
        // The first segment runs from 0 to TARGET_PERCENTAGE, paying from 0 up to payoutTarget.
        points.add(new PayoutCurvePoint(1, 0.0, KpiModel.TARGET_PERCENTAGE, 0.0, payoutTarget));
        // With maxAchievement at or below TARGET_PERCENTAGE only the first segment exists, still
        // ending at TARGET_PERCENTAGE.
        if (maxAchievement > KpiModel.TARGET_PERCENTAGE) {
            // The slope above target is twice that below it: with maxAchievement at 1.5 times
            // TARGET_PERCENTAGE and payoutTarget 1000, extra is 0.5 × 1000 × 2 = 1000, so the
            // curve ends at 2000.
            double extra = (maxAchievement - KpiModel.TARGET_PERCENTAGE) / KpiModel.TARGET_PERCENTAGE * payoutTarget * 2;
            points.add(new PayoutCurvePoint(2, KpiModel.TARGET_PERCENTAGE, maxAchievement, payoutTarget, payoutTarget + extra));
        }
        return points;
    }

    // ---- People ----

    // A node of the people hierarchy, with its picture's address and its children.
    public static PopulationEntry toPopulationEntry(PopulationNodeEntry node, UrlResolver urls) {
        // Children are converted recursively first, so the call depth equals the depth of the
        // tree.
        List<PopulationEntry> children = new ArrayList<>();
        if (node.getChildren() != null) {
            for (PopulationNodeEntry child : node.getChildren()) {
                children.add(toPopulationEntry(child, urls));
            }
        }
        String picture = node.getPicture();
        // The picture name is resolved as a payee file; a missing or empty picture leaves the
        // entry without an image address.
        String image = picture != null && !picture.isEmpty() ? urls.resolveUrl(ProfileType.PAYEE, picture).toString() : null;
        Integer id = node.getId();
        Integer type = node.getType();
        Integer uniqueId = node.getUniqueId();
        // Null ids, types and unique ids become 0.
        return new PopulationEntry(id != null ? id : 0, node.getName(), node.getDescription(), image,
                type != null ? type : 0, children, node.getToken(), uniqueId != null ? uniqueId : 0);
    }

    // The nearest entry of the type: the entry itself, then below it, then above it.
    public static PopulationEntry findByTypeId(PopulationEntry entry, int typeId) {
        List<PopulationEntry> queue = new ArrayList<>();
        queue.add(entry);
        // A breadth-first walk by index: children are appended while the loop runs, and the entry
        // itself is checked first, so the shallowest match below wins.
        for (int i = 0; i < queue.size(); i++) {
            PopulationEntry candidate = queue.get(i);
            if (candidate.type == typeId) {
                return candidate;
            }
            if (candidate.childrens != null) {
                queue.addAll(candidate.childrens);
            }
        }
        // Then the ancestors, nearest first; siblings and their subtrees are not searched.
        for (PopulationEntry parent = entry.parent; parent != null; parent = parent.parent) {
            if (parent.type == typeId) {
                return parent;
            }
        }
        return null;
    }

    public static boolean hasChildren(PopulationEntry entry) {
        return entry.childrens != null && !entry.childrens.isEmpty();
    }

    // Whether the person's name or description contains the query, in any case.
    public static boolean matchesQuery(PopulationEntry entry, String query) {
        // A blank query matches every entry; " Ann " matches a name such as "Joanna", since both
        // sides are lowercased in the default locale.
        String needle = query.trim().toLowerCase(Locale.getDefault());
        if (needle.isEmpty()) {
            return true;
        }
        return (entry.name != null && entry.name.toLowerCase(Locale.getDefault()).contains(needle))
                || (entry.description != null && entry.description.toLowerCase(Locale.getDefault()).contains(needle));
    }

    // ---- Images ----

    public static c.g.a.w loadImage(c.g.a.s picasso, String url) {
        // An empty address is passed on as null, like a missing one.
        return picasso.e(url != null && !url.isEmpty() ? url : null);
    }

    // A round badge with the person's initials, shown until their picture has loaded.
    public static Drawable placeholderFor(PopulationEntry entry) {
        // floorMod keeps negative ids in range and gives the same id the same colour: with five
        // colours, id -1 takes the colour at index 4.
        return new InitialsDrawable(initials(entry.name), KpiColors.teamColors()[Math.floorMod(entry.id, KpiColors.teamColors().length)]);
    }

    public static Drawable getAvatarPlaceholder(PopulationEntry entry) {
        return placeholderFor(entry);
    }

    private static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            // Whitespace runs split the name, and at most two words give a letter: "ada  lovelace
            // byron" gives "AL". A blank or null name gives "".
            for (String part : name.trim().split("\\s+")) {
                if (!part.isEmpty() && initials.length() < 2) {
                    // appendCodePoint keeps a letter outside the Basic Multilingual Plane whole
                    // instead of splitting a surrogate pair.
                    initials.appendCodePoint(Character.toUpperCase(part.codePointAt(0)));
                }
            }
        }
        return initials.toString();
    }

    private static final class InitialsDrawable extends Drawable {
        private final String text;
        private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint letters = new Paint(Paint.ANTI_ALIAS_FLAG);

        InitialsDrawable(String text, int color) {
            this.text = text;
            circle.setColor(color);
            letters.setColor(0xFFFFFFFF);
            letters.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            // Half the shorter side, so the circle fits within non-square bounds.
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circle);
            letters.setTextSize(radius * 0.8f);
            // ascent is negative, so subtracting the average of descent and ascent from the centre
            // puts the letters' middle on the circle's centre.
            float baseline = bounds.exactCenterY() - (letters.descent() + letters.ascent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), baseline, letters);
        }

        @Override
        public void setAlpha(int alpha) {
            circle.setAlpha(alpha);
            letters.setAlpha(alpha);
            // Redraws with the new alpha; setColorFilter below does the same.
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            circle.setColorFilter(colorFilter);
            letters.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            // Translucent, because outside the circle the bounds stay transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }

    // The image format of profile pictures that the tenant's settings ask for (JPG unless PNG).
    public static ImagePicker.ImageFormat getAvatarImageFormat(Settings settings) {
        // A missing setting gives "", which matches no format; names compare ignoring case after
        // trimming, so " png " selects PNG.
        String format = settings.values.get("prm_userimageformat");
        for (ImagePicker.ImageFormat candidate : ImagePicker.ImageFormat.values()) {
            if (candidate.name().equalsIgnoreCase(format != null ? format.trim() : "")) {
                return candidate;
            }
        }
        return ImagePicker.ImageFormat.JPG;
    }

    // A new file for a picture taken or cropped now, in the app's pictures folder.
    public static File createImageFile(Context context, String timeStamp, ImagePicker.ImageFormat format) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the folder of
        // the same name in internal storage is used then.
        File directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (directory == null) {
            directory = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // Creating the folder must succeed before the file is named, or an IllegalStateException
        // is thrown.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Cannot create " + directory);
        }
        // The file is only named, not created; the same time stamp and format give the same name.
        return new File(directory, "IMG_" + timeStamp + "." + format.extension);
    }

    // ---- Dialogs ----

    // An alert dialog; extraArguments go with its arguments, and cancelable, when given, decides
    // whether back or a tap outside closes it.
    public static BaseDialogFragment createAlertDialog(AlertDialogParams params, String id, Bundle extraArguments,
            Boolean cancelable, int mask) {
        BaseDialogFragment dialog = BaseDialogFragment.newInstance(id, params);
        // Bit 2 marks extraArguments left at their default, and they are then ignored.
        // requireArguments relies on newInstance having set the dialog's arguments.
        if ((mask & 2) == 0 && extraArguments != null) {
            dialog.requireArguments().putAll(extraArguments);
        }
        // Bit 4 does the same for cancelable; a null value leaves the dialog's own cancelable
        // setting in place.
        if ((mask & 4) == 0 && cancelable != null) {
            dialog.setCancelable(cancelable);
        }
        return dialog;
    }

    // A dialog that asks for a text, with the input settings and the text it starts with.
    public static InputTextDialogFragment createInputDialog(AlertDialogParams params, String id,
            InputTextDialogFragment.InputSettings settings, String defaultValue) {
        InputTextDialogFragment dialog = new InputTextDialogFragment();
        Bundle arguments = new Bundle();
        // All four values are stored under these string keys in a new Bundle; a null defaultValue
        // is stored as null.
        arguments.putParcelable("AlertDialogFragment.Params", params);
        arguments.putString("AlertDialogFragment.ID", id);
        arguments.putParcelable("INPUT_SETTINGS_TAG", settings);
        arguments.putString("DEFAULT_EDIT_VALUE_TAG", defaultValue);
        dialog.setArguments(arguments);
        return dialog;
    }

    // ---- Fragment arguments ----

    // The fragment's argument under the key, read when first used.
    public static e0.c_2 argument(Fragment fragment, String key) {
        return c.h.a.a.r(new e0.n.b.a() {
            @Override
            public Object invoke() {
                // Runs only when the holder's value is first read, so reading before the fragment
                // has arguments throws IllegalStateException. A missing key gives null.
                Bundle arguments = fragment.requireArguments();
                return arguments.get(key);
            }
        });
    }

    public static e0.c_2 lazyArgument(Fragment fragment, String key) {
        return argument(fragment, key);
    }

    // ---- Users, cookies, keys ----

    // The key a user name is remembered under: the same for the same user, however typed.
    public static String normalizeUserName(String userName) {
        // Trimmed and lowercased in the root locale before hashing, so " Ann@X " and "ann@x" give
        // the same hexadecimal key.
        return HashKt.sha256Hex(userName.trim().toLowerCase(Locale.ROOT));
    }

    public static String encode(String userName) {
        return normalizeUserName(userName);
    }

    // The key of a request address (SHA-256, hexadecimal).
    public static String hash(String text) {
        // Hashes the text exactly as given, without the trimming or lowercasing of
        // normalizeUserName.
        return HashKt.sha256Hex(text);
    }

    // Removes every cookie that the site at the address has set.
    public static void clearCookies(CookieManager cookieManager, String url) {
        String cookies = cookieManager.getCookie(url);
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                int separator = cookie.indexOf('=');
                // The name is the part before the first '=', or the whole entry when it has none:
                // "a=1; b" gives "a" and "b".
                String name = (separator >= 0 ? cookie.substring(0, separator) : cookie).trim();
                if (!name.isEmpty()) {
                    // An expiry in the past makes the CookieManager delete the cookie.
                    cookieManager.setCookie(url, name + "=; Expires=Thu, 01 Jan 1970 00:00:00 GMT");
                }
            }
        }
        // flush writes the changes to persistent storage at once, so they last even if the process
        // ends soon after.
        cookieManager.flush();
    }
}

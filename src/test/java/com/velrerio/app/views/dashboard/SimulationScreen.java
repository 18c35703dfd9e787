package com.velrerio.app.views.dashboard;

import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.views.splash.StartActivity;

import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: the user's steps on the personal dashboard's KPI tiles and scenario pager. */
final class SimulationScreen {
    MainActivity main;

    SimulationScreen(MainActivity main) {
        this.main = main;
    }

    /** Drags the KPI's slider from its middle to its right end. */
    void dragToEnd(String kpi) {
        View bar = tile(kpi).findViewById(R.id.kpi_progress_bar);
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        float mid = bar.getWidth() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, mid, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, mid + 100, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    /** Saves the shown values under the name with the scenario's bookmark. */
    void save(String name) throws Exception {
        page().findViewById(R.id.scenario_bookmark).performClick();
        SignedIn.settle(2);
        confirm(name);
    }

    /** Types the text (when given) into the open dialog and presses its confirm button. */
    void confirm(String input) throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (input != null) ((EditText) dialog.findViewById(R.id.input)).setText(input);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.settle(4);
    }

    /** The app starts again over the data it stored: new app objects; the user signs in again. */
    void restart() throws Exception {
        main.finish();
        VelrerioApplication application = (VelrerioApplication) RuntimeEnvironment.getApplication();
        application.component = application.createComponent();
        main = SignedIn.signIn(Robolectric.buildActivity(StartActivity.class).setup().get(), 0);
        SignedIn.waitFor(() -> tile("Revenue") != null);
    }

    /** Swipes one whole page on or back (a drag that ends on the page, so no settling animation is needed). */
    void swipe(boolean next) throws Exception {
        page();
        ViewPager2 pager = pager();
        pager.beginFakeDrag();
        pager.fakeDragBy(next ? -pager.getWidth() : pager.getWidth());
        pager.endFakeDrag();
        SignedIn.settle(2);
    }

    ViewPager2 pager() {
        return main.findViewById(R.id.scenario_pager);
    }

    /** The scenario page that the pager shows. */
    View page() {
        ViewPager2 pager = pager();
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // No animation frames run here: the page list is put at the pager's page before it is read.
        pages.stopScroll();
        pages.scrollToPosition(pager.getCurrentItem());
        int width = pager.getWidth() > 0 ? pager.getWidth() : 1080;
        int height = pager.getLayoutParams().height;
        pager.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getLeft() + width, pager.getTop() + height);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(pager.getCurrentItem());
        return holder != null ? holder.itemView : pages;
    }

    /** A text of the shown scenario page: its name or its total. */
    String scenario(int id) {
        return ((TextView) page().findViewById(id)).getText().toString();
    }

    String payout(String kpi) {
        View section = tile(kpi).findViewById(R.id.kpi_card_payout_section);
        return ((TextView) section.findViewById(R.id.kpi_card_element_first_line)).getText().toString();
    }

    /** The KPI's tile, once the list is laid out. */
    View tile(String name) {
        View list = main.findViewById(R.id.recyclerView);
        if (list == null) return null;
        SignedIn.texts(list, new ArrayList<>());
        return find(list, name);
    }

    private static View find(View view, String name) {
        if (view.getId() == R.id.kpi_name && ((TextView) view).getText().toString().equals(name)) return (View) view.getParent().getParent();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }
}

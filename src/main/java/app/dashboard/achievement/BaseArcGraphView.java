/*
 * Abstract ring chart that draws each GraphItem as an arc around one circle, draws the selected
 * item with a wider stroke, and adds white radial divider lines at item starts when there are two
 * or more items. onMeasure calls updateGeometry, which derives the center, radius and square
 * arcArea that both onDraw and onTouchEvent read. A tap on the ring, or a selection in the
 * centered GraphControlsView, goes through onAction into setSelectedId, which syncs the controls,
 * calls the onSelectedIdChanged hook and redraws. graphItemListener hears only real changes of id.
 * Subclasses fill graphItems and may override the empty colour, alpha and selection hooks.
 */
package app.dashboard.achievement;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.session.KpiColors;
import app.ui.common.BaseFrameLayout;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.graphs.GraphControlsView;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseArcGraphView extends BaseFrameLayout implements ActionListener {
    /**
     * Square bounding box of the ring, rewritten in place by updateGeometry; arcs are stroked
     * centred on its edge, so half of each stroke lies outside it.
     */
    public RectF arcArea;
    public Point arcCenter;
    /**
     * Gradient stops taken from KpiColors in the constructor; setBaseColors replaces them, calls
     * onColorsChanged and redraws.
     */
    public int[] baseColors;
    /**
     * Scale factor for the ring radius in updateGeometry, where 1 is full size; setGraphAlpha also
     * passes it to onAlphaChanged as a 0–255 value.
     */
    public float graphAlpha;
    public final GraphControlsView graphControls;
    public ActionListener graphItemListener;
    public Paint graphItemPaint;
    public List<GraphItem> graphItems;
    public Paint lineDividerPaint;
    /**
     * Ring radius in pixels, equal to half of arcArea's width once updateGeometry has run.
     */
    public float radiusWidth;
    /**
     * Scratch vector reused by onDraw for each divider's direction rather than allocated on every
     * draw.
     */
    public final PointF directionVector;
    public float viewPadding;
    /**
     * The sentinel "-1_UNSELECTED_ID" means no item is selected; onDraw widens only the item whose
     * id equals this value.
     */
    public String selectedId;
    public float selectedStrokeWidth;
    public float strokeWidth;
    public boolean touchEnabled;

    /**
     * One arc segment. Angles are in degrees measured clockwise from the top of the circle, and
     * onDraw shifts them by -90 into the canvas convention, where zero points right.
     */
    public static final class GraphItem {
        public final int color;
        public final float endAngle;
        public final boolean forceTeamColor;
        public final String id;
        public final float startAngle;

        public GraphItem(String itemId, int color, float startAngle, float endAngle, boolean forceTeamColor, int mask) {
            // bit 16 of the mask means forceTeamColor was omitted and falls back to false
            forceTeamColor = (mask & 16) != 0 ? false : forceTeamColor;
            g.f(itemId, "id");
            this.id = itemId;
            this.color = color;
            this.startAngle = startAngle;
            this.endAngle = endAngle;
            this.forceTeamColor = forceTeamColor;
        }

        /**
         * Arc length in degrees; for example start 30 and end 120 give a sweep of 90.
         */
        public final float sweepAngle() {
            return this.endAngle - this.startAngle;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof GraphItem) {
                    GraphItem graphItem = (GraphItem) object;
                    // Floats are compared with Float.compare, so NaN equals NaN here but 0.0 and
                    // -0.0 differ, matching the floatToIntBits use in hashCode.
                    if (g.b(this.id, graphItem.id) && this.color == graphItem.color && Float.compare(this.startAngle, graphItem.startAngle) == 0 && Float.compare(this.endAngle, graphItem.endAngle) == 0 && this.forceTeamColor == graphItem.forceTeamColor) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.id;
            // Combines the same five fields that equals compares, with the usual multiplier 31, so
            // equal items hash alike.
            int hashCode = (((((((str != null ? str.hashCode() : 0) * 31) + this.color) * 31) + Float.floatToIntBits(this.startAngle)) * 31) + Float.floatToIntBits(this.endAngle)) * 31;
            return hashCode + (this.forceTeamColor ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("GraphItem(id=");
            sb.append(this.id);
            sb.append(", color=");
            sb.append(this.color);
            sb.append(", startAngle=");
            sb.append(this.startAngle);
            sb.append(", endAngle=");
            sb.append(this.endAngle);
            sb.append(", forceTeamColor=");
            sb.append(this.forceTeamColor);
            sb.append(")");
            return sb.toString();
        }
    }

    public BaseArcGraphView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Goes through onAction with Action.NONE, so a programmatic selection follows the same change
     * check and listener notification as a tap.
     */
    public void select(String itemId) {
        g.f(itemId, "elementId");
        onAction(itemId, ActionListener.Action.NONE);
    }

    /**
     * Interpolates arcCount colours evenly across the stops. With stops [A, B, C] and arcCount 5,
     * f is 0, 0.5, 1, 1.5 and 2, giving A, midway A–B, B, midway B–C and C.
     */
    public final List<Integer> generateColors(int[] colorStops, int arcCount) {
        g.f(colorStops, "colors");
        ArrayList<Integer> colors = new ArrayList<>();
        int maxIndex = colorStops.length - 1;
        int arcCountFixed = Math.max(arcCount, 1);
        // A count of one, or of zero or less, which is raised to 1 above, skips the loop, because
        // the step below would divide by arcCountFixed - 1 = 0.
        if (arcCountFixed == 1) {
            return c.h.a.a.s(c.h.a.a.j(colorStops));
        }
        int i = 0;
        while (i < arcCount) {
            // Position of arc i on the stop scale from 0 to maxIndex; its integer part picks the
            // pair of stops and its fractional part is the blend between them.
            float f = (((float) i) * maxIndex) / (arcCountFixed - 1);
            int intPart = (int) f;
            if (intPart < maxIndex) {
                int startColor = colorStops[intPart];
                int endColor = colorStops[intPart + 1];
                // Fractional part of f, used as the blend weight towards endColor; for example f =
                // 1.5 gives 0.5.
                float fraction = Math.max(0.0f, f) % 1.0f;
                int startAlpha = Color.alpha(startColor);
                int startRed = Color.red(startColor);
                int startGreen = Color.green(startColor);
                int startBlue = Color.blue(startColor);
                // Linear blend of each ARGB channel, truncated to int. For example a red of 0
                // blending to 255 at fraction 0.5 gives 127.
                int color = Color.argb((int) ((Color.alpha(endColor) - startAlpha) * fraction + startAlpha), (int) ((Color.red(endColor) - startRed) * fraction + startRed), (int) ((Color.green(endColor) - startGreen) * fraction + startGreen), (int) ((Color.blue(endColor) - startBlue) * fraction + startBlue));
                colors.add(Integer.valueOf(color));
            } else {
                // Reached only when f lands exactly on the last stop (intPart == maxIndex), which
                // has no following stop to blend with.
                colors.add(Integer.valueOf(colorStops[intPart]));
            }
            i++;
        }
        return colors;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each arc is drawn unfilled with the shared paint, and its colour and stroke width are
        // reset per item, so the selected item's wider stroke never carries over to the next one.
        for (GraphItem graphItem : this.graphItems) {
            this.graphItemPaint.setColor(graphItem.color);
            if (g.b(graphItem.id, this.selectedId)) {
                this.graphItemPaint.setStrokeWidth(this.selectedStrokeWidth);
                if (canvas == null) {
                    continue;
                }
                // The -90 moves the items' top-based angles to the canvas's right-based zero; for
                // example start 0 becomes -90, which is twelve o'clock.
                canvas.drawArc(this.arcArea, graphItem.startAngle - 90.0f, graphItem.sweepAngle(), false, this.graphItemPaint);
            } else {
                this.graphItemPaint.setStrokeWidth(this.strokeWidth);
                if (canvas == null) {
                    continue;
                }
                canvas.drawArc(this.arcArea, graphItem.startAngle - 90.0f, graphItem.sweepAngle(), false, this.graphItemPaint);
            }
        }
        g.d(canvas);
        // A single item has no boundary to mark, so dividers appear only when there are at least
        // two items.
        if (this.graphItems.size() >= 2) {
            for (GraphItem graphItem2 : this.graphItems) {
                // Direction of the item's start edge in canvas angles, so each divider sits
                // exactly where an arc begins.
                float startAngle = (graphItem2.startAngle - 90.0f) % 360.0f;
                this.directionVector.set((float) Math.cos(Math.toRadians(startAngle)), (float) Math.sin(Math.toRadians(startAngle)));
                PointF pointF = this.directionVector;
                float length = pointF.length();
                pointF.set(pointF.x / length, pointF.y / length);
                // The divider runs radially from radiusWidth - selectedStrokeWidth/2 to
                // radiusWidth + selectedStrokeWidth/2, spanning the full thickness of the widest
                // stroke. For example radius 100 and width 20 draw a line from 90 to 110 along the
                // direction.
                float centerX = this.arcArea.centerX() + (this.directionVector.x * (this.radiusWidth + (this.selectedStrokeWidth / 2)));
                float centerY = this.arcArea.centerY() + (this.radiusWidth + (this.selectedStrokeWidth / 2)) * this.directionVector.y;
                canvas.drawLine(this.arcArea.centerX() + (this.radiusWidth - (this.selectedStrokeWidth / 2)) * this.directionVector.x, this.arcArea.centerY() + (this.radiusWidth - (this.selectedStrokeWidth / 2)) * this.directionVector.y, centerX, centerY, this.lineDividerPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With touch disabled, events fall through to the default FrameLayout handling and no
        // selection happens.
        if (!this.touchEnabled) {
            return super.onTouchEvent(event);
        }
        // Only ACTION_UP (action value 1) selects. The method still returns true for every event,
        // which keeps the view receiving the rest of each gesture after ACTION_DOWN.
        if (event != null && event.getAction() == 1) {
            for (GraphItem graphItem : this.graphItems) {
                RectF arcArea = this.arcArea;
                float selectedWidth = this.selectedStrokeWidth;
                float x = event.getX();
                float y = event.getY();
                float centerX = arcArea.centerX();
                float centerY = arcArea.centerY();
                // Ring hit test: the touch counts if its distance from the centre is within half
                // the selected stroke width of the radius. For example radius 100 and width 20
                // accept distances from 90 to 110.
                boolean selectedClicked = Math.abs(((float) Math.sqrt(Math.pow(x - centerX, 2.0d) + Math.pow(y - centerY, 2.0d))) - (arcArea.width() / 2.0f)) <= selectedWidth / 2.0f;
                if (selectedClicked) {
                    RectF arcArea2 = this.arcArea;
                    float startAngle = graphItem.startAngle;
                    float sweepAngle = graphItem.sweepAngle();
                    // atan2 gives degrees from the right in -180..180, with y growing downward.
                    // Adding 90 and wrapping into 0..360 turns this into the items'
                    // clockwise-from-top angle: a touch straight above gives -90 + 90 = 0, and one
                    // to the left gives 180 + 90 = 270.
                    float angleBase = ((float) Math.toDegrees(Math.atan2(event.getY() - arcArea2.centerY(), event.getX() - arcArea2.centerX()))) + 90.0f;
                    float adjustedTouchAngle = (angleBase + 360.0f) % 360.0f;
                    boolean inRange = false;
                    if (adjustedTouchAngle >= startAngle && adjustedTouchAngle <= startAngle + sweepAngle) {
                        inRange = true;
                    }
                    if (inRange) {
                        // Tapping the item that is already selected clears the selection by
                        // passing the sentinel; any other hit item becomes selected.
                        select(g.b(this.selectedId, graphItem.id) ? "-1_UNSELECTED_ID" : graphItem.id);
                    }
                }
            }
        }
        return true;
    }

    public BaseArcGraphView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        g.f(context, "context");
        KpiColors kpiColors = KpiColors.INSTANCE;
        this.baseColors = (int[]) KpiColors.personalProgressGradient.getValue();
        this.arcCenter = new Point(0, 0);
        this.radiusWidth = 0.0f;
        this.arcArea = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.graphItems = new ArrayList<>();
        this.graphItemPaint = new Paint();
        this.lineDividerPaint = new Paint();
        this.strokeWidth = 1.0f;
        this.selectedStrokeWidth = 1.0f;
        // Starts with nothing selected, using the same sentinel that onDraw and onTouchEvent
        // compare against.
        this.selectedId = "-1_UNSELECTED_ID";
        this.directionVector = new PointF();
        this.viewPadding = 5.0f;
        this.graphAlpha = 1.0f;
        this.touchEnabled = true;
        // ViewGroups skip onDraw by default; clearing this flag makes the arcs draw.
        setWillNotDraw(false);
        this.graphControls = new GraphControlsView(context, null, 0, 6);
        GraphControlsView controls = this.graphControls;
        // -2 is WRAP_CONTENT and gravity 17 is Gravity.CENTER, so the controls sit at the middle
        // of the ring.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        controls.setLayoutParams(params);
        addView(this.graphControls);
        Paint itemPaint = this.graphItemPaint;
        itemPaint.setAntiAlias(true);
        itemPaint.setStrokeWidth(this.strokeWidth);
        // STROKE draws ring segments rather than pie wedges, and BUTT caps end each arc exactly at
        // its angles, so neighbouring arcs do not overlap.
        itemPaint.setStyle(Paint.Style.STROKE);
        itemPaint.setStrokeCap(Paint.Cap.BUTT);
        Paint dividerPaint = this.lineDividerPaint;
        // -1 is opaque white as an ARGB int.
        dividerPaint.setColor(-1);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(getResources().getDimension(R.dimen.achievement_graph_separator_line_width));
        // Selections made in the controls come back through onAction, so they change selectedId
        // and reach graphItemListener the same way taps do.
        this.graphControls.setOnItemSelectedListener(this);
    }

    @Override
    public void onAction(String actionId, ActionListener.Action actionType) {
        g.f(actionId, "id");
        g.f(actionType, "type");
        // The previous id is captured before the change so the listener fires only when the id
        // really differs; setSelectedId itself does nothing when given the same id.
        String selectedBefore = this.selectedId;
        setSelectedId(actionId);
        if (!TextUtils.equals(selectedBefore, this.selectedId)) {
            ActionListener actionListener = this.graphItemListener;
            if (actionListener != null) {
                actionListener.onAction(this.selectedId, actionType);
            }
        }
    }

    /**
     * Empty hook that setBaseColors calls before it redraws.
     */
    public void onColorsChanged() {
    }

    /**
     * Empty hook that receives the raw factor and its 0–255 form from setGraphAlpha.
     */
    public void onAlphaChanged(float arg, int value) {
    }

    public void onSelectedIdChanged(String newValue) {
        g.f(newValue, "value");
    }

    /**
     * Fits the ring inside the smaller measured side. Half that side is reduced by half the wider
     * stroke, so no stroke is clipped, then by viewPadding, and the result is scaled by
     * graphAlpha. For example 400x300 with strokes 10 and 20, padding 5 and alpha 1 gives 150 - 10
     * - 5 = 135 and arcArea (65, 15, 335, 285). The halving is integer division, so an odd side
     * such as 301 gives 150.
     */
    public void updateGeometry() {
        this.arcCenter.x = getMeasuredWidth() / 2;
        this.arcCenter.y = getMeasuredHeight() / 2;
        float itemWidth = (Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2) - (Math.max(this.strokeWidth, this.selectedStrokeWidth) / 2);
        this.radiusWidth = (itemWidth - this.viewPadding) * this.graphAlpha;
        RectF rectF = this.arcArea;
        rectF.left = this.arcCenter.x - this.radiusWidth;
        rectF.top = this.arcCenter.y - this.radiusWidth;
        rectF.right = this.arcCenter.x + this.radiusWidth;
        rectF.bottom = this.arcCenter.y + this.radiusWidth;
    }

    public final RectF getArcArea() {
        return this.arcArea;
    }

    public final Point getArcCenter() {
        return this.arcCenter;
    }

    public final int[] getBaseColors() {
        return this.baseColors;
    }

    public final float getGraphAlpha() {
        return this.graphAlpha;
    }

    public final GraphControlsView getGraphControls() {
        return this.graphControls;
    }

    public final ActionListener getGraphItemListener() {
        return this.graphItemListener;
    }

    public final Paint getGraphItemPaint() {
        return this.graphItemPaint;
    }

    public final List<GraphItem> getGraphItems() {
        return this.graphItems;
    }

    public final Paint getLineDividerPaint() {
        return this.lineDividerPaint;
    }

    public final float getRadiusWidth() {
        return this.radiusWidth;
    }

    public final String getSelectedId() {
        return this.selectedId;
    }

    public final float getSelectedStrokeWidth() {
        return this.selectedStrokeWidth;
    }

    public final float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final boolean getTouchEnabled() {
        return this.touchEnabled;
    }

    public final float getViewPadding() {
        return this.viewPadding;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Geometry depends on the measured size, so it is recomputed after every measure pass,
        // before the next draw.
        updateGeometry();
    }

    public final void setArcArea(RectF rectF) {
        g.f(rectF, "<set-?>");
        this.arcArea = rectF;
    }

    public final void setArcCenter(Point point) {
        g.f(point, "<set-?>");
        this.arcCenter = point;
    }

    public final void setBaseColors(int[] value) {
        g.f(value, "newValue");
        this.baseColors = value;
        onColorsChanged();
        invalidate();
    }

    /**
     * For example 0.5 passes 127 to onAlphaChanged. The geometry is recomputed at once because the
     * radius depends on graphAlpha.
     */
    public final void setGraphAlpha(float arg) {
        this.graphAlpha = arg;
        onAlphaChanged(arg, (int) (arg * 255));
        updateGeometry();
        invalidate();
    }

    public final void setGraphItemListener(ActionListener actionListener) {
        this.graphItemListener = actionListener;
    }

    public final void setGraphItemPaint(Paint paint) {
        g.f(paint, "<set-?>");
        this.graphItemPaint = paint;
    }

    /**
     * Swaps the list without invalidating, so callers must request a redraw themselves.
     */
    public final void setGraphItems(List<GraphItem> list) {
        g.f(list, "<set-?>");
        this.graphItems = list;
    }

    public final void setLineDividerPaint(Paint paint) {
        g.f(paint, "<set-?>");
        this.lineDividerPaint = paint;
    }

    public final void setRadiusWidth(float f) {
        this.radiusWidth = f;
    }

    /**
     * In order, it stores the id, mirrors it in the controls, runs the hook and redraws; an equal
     * id skips all four steps.
     */
    public final void setSelectedId(String value) {
        g.f(value, "newValue");
        if (!g.b(this.selectedId, value)) {
            this.selectedId = value;
            this.graphControls.setSelected(value);
            onSelectedIdChanged(this.selectedId);
            invalidate();
        }
    }

    /**
     * Only stored here: onDraw reads it on the next draw, but the radius that depends on it
     * changes only after the next updateGeometry.
     */
    public final void setSelectedStrokeWidth(float f) {
        this.selectedStrokeWidth = f;
    }

    public final void setStrokeWidth(float f) {
        this.strokeWidth = f;
    }

    public final void setTouchEnabled(boolean z) {
        this.touchEnabled = z;
    }

    /**
     * Takes effect at the next updateGeometry, not immediately.
     */
    public final void setViewPadding(float f) {
        this.viewPadding = f;
    }
}

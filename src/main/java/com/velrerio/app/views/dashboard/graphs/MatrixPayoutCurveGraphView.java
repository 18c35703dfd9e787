/*
 * Draws a crosshair and marker on a two-dimensional payout matrix and lets the user drag that
 * marker to pick a cell. onLayout derives the grid geometry from the view size and the matrix
 * label counts. toGridIndex turns a touch position into clamped cell indices using that geometry,
 * and selectPoint writes the chosen cell's achievements into the shared KpiViewState. onDraw
 * places the marker at the touched cell while a touchPoint exists, and otherwise at the indices in
 * the state's matrix result. Touch handling runs only when the state has estimation enabled, and
 * nothing is laid out or drawn until setKpiSimulation supplies a state.
 */
package com.velrerio.app.views.dashboard.graphs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import c.h.a.a;
import app.di.ViewUtils;
import app.session.KpiColors;
import app.dashboard.model.KpiViewState;
import app.dashboard.model.MatrixDefinition;
import app.dashboard.model.CurvePoint;
import app.dashboard.model.MatrixResult;
import app.dashboard.model.MatrixSelection;
import app.dashboard.achievement.PayoutGraphCallbacks;

import com.velrerio.app.R;

import e0.n.c.g;

public final class MatrixPayoutCurveGraphView extends FrameLayout implements PayoutGraphCallbacks {
    /**
     * Pixel height of the plotting area: view height minus axisMargin and bottomPadding, set in
     * onLayout.
     */
    public double availableHeight;
    public final int axisMargin;
    /**
     * Y pixel of grid row 0, equal to bottomPadding plus availableHeight; rows count upward from
     * here.
     */
    public double bottomGraphPoint;
    public final int bottomPadding;
    public final Paint curvePaint;
    public final int curveColor;
    public DashboardSettings graphSettings;
    public final Paint gridPaint;
    public final int gridColor;
    /**
     * Where the current gesture began; cleared on up or cancel and seeded again from the next
     * event.
     */
    public PointF downPoint;
    public final Paint hoverDotPaint;
    public final float hoverDotRadius;
    public KpiViewState kpiSimulation;
    public final Paint labelPaint;
    public final int labelColor;
    /**
     * X pixel of grid column 0, equal to axisMargin after layout.
     */
    public double leftGraphPoint;
    /**
     * Highest column index, one less than the number of x labels; maxY is the same for the y
     * labels.
     */
    public double maxX;
    public double maxY;
    public final Paint simulationDotPaint;
    public final float simulationDotRadius;
    public int simulationColor = a.j(KpiColors.achievementBarColors());
    public final float smallSpacing;
    public final int rightPadding;
    public final int shadowSize;
    public final Rect textBounds;
    /**
     * Last touch position. While it is non-null it overrides the state's matrix indices in onDraw;
     * it outlives the gesture and is cleared only by reset.
     */
    public PointF touchPoint;
    public final Paint backgroundPaint;
    public final float tickLength;
    /**
     * Pixels per grid column; yStep is pixels per row.
     */
    public double xStep;
    public double yStep;

    public MatrixPayoutCurveGraphView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        g.f(context, "context");
        this.gridColor = ViewUtils.getColor(context, R.color.altoCoolGray30);
        this.labelColor = ViewUtils.getColor(context, R.color.achievement_graph_labels);
        this.curveColor = ViewUtils.getColor(context, R.color.altoBlue);
        this.shadowSize = ViewUtils.dpToPx(16);
        this.rightPadding = ViewUtils.dpToPx(16);
        this.axisMargin = ViewUtils.dpToPx(30);
        this.bottomPadding = ViewUtils.dpToPx(16);
        this.smallSpacing = ViewUtils.dpToPxFloat(16);
        this.hoverDotRadius = ViewUtils.dpToPxFloat(12);
        this.tickLength = ViewUtils.dpToPxFloat(7);
        this.simulationDotRadius = ViewUtils.dpToPxFloat(5);
        this.backgroundPaint = new Paint();
        this.gridPaint = new Paint();
        this.curvePaint = new Paint();
        this.labelPaint = new Paint();
        this.textBounds = new Rect();
        this.hoverDotPaint = new Paint();
        this.simulationDotPaint = new Paint();
        this.backgroundPaint.setColor(-1);
        this.gridPaint.setColor(this.gridColor);
        this.gridPaint.setAntiAlias(true);
        this.labelPaint.setColor(this.labelColor);
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setTextAlign(Paint.Align.CENTER);
        this.labelPaint.setTextSize((float) ViewUtils.dpToPx(12));
        this.hoverDotPaint.setColor(-1);
        // Shadow blur radius is a quarter of shadowSize, shared by the hover dot and the curve
        // paint.
        float f = ((float) this.shadowSize) / 4.0f;
        this.hoverDotPaint.setShadowLayer(f, (float) ViewUtils.dpToPx(2), (float) ViewUtils.dpToPx(2), this.gridColor);
        this.curvePaint.setAntiAlias(true);
        this.curvePaint.setStyle(Paint.Style.STROKE);
        this.curvePaint.setColor(this.curveColor);
        this.curvePaint.setStrokeWidth((float) ViewUtils.dpToPx(5));
        this.curvePaint.setStrokeCap(Paint.Cap.ROUND);
        this.curvePaint.setShadowLayer(f, (float) ViewUtils.dpToPx(2), (float) ViewUtils.dpToPx(2), this.gridColor);
        // A FrameLayout skips onDraw by default, which would leave the graph blank.
        setWillNotDraw(false);
    }

    /**
     * When the view is not interactive, the requested value is replaced by false, so such a graph
     * always leaves interception to its parent. A null parent makes this a no-op.
     */
    public final void disallowParentIntercept(boolean z) {
        ViewParent parent = getParent();
        if (!isInteractive()) {
            if (parent == null) {
                return;
            }
            z = false;
        } else if (parent == null) {
            return;
        }
        parent.requestDisallowInterceptTouchEvent(z);
    }

    /**
     * False while no KpiViewState is set, otherwise the state's estimation flag; every touch path
     * checks this first.
     */
    public final boolean isInteractive() {
        KpiViewState kpiSimulation = getKpiSimulation();
        if (kpiSimulation != null) {
            return kpiSimulation.isEstimationEnabled();
        }
        return false;
    }

    /**
     * Snaps the point to a cell, looks up the matrix entry whose x and y label values sit at those
     * indices, and stores that entry's achievements as the state's matrix position. A null point
     * returns (0, 0) without touching the state, and with no state the indices are returned
     * without a lookup.
     */
    public final Point selectPoint(PointF pointF) {
        if (pointF != null) {
            Point gridIndex = toGridIndex(pointF);
            KpiViewState kpiSimulation2 = getKpiSimulation();
            if (kpiSimulation2 != null) {
                int x = gridIndex.x;
                int y = gridIndex.y;
                MatrixSelection matrixHolder = kpiSimulation2.kpiModel.getMatrixHolder();
                g.d(matrixHolder);
                MatrixDefinition definition = matrixHolder.definition;
                CurvePoint selection = definition.findEntry(((Number) definition.xLabels.get(x).k).doubleValue(), ((Number) definition.yLabels.get(y).k).doubleValue());
                g.d(selection);
                kpiSimulation2.setMatrixPosition(selection.xAchievement, selection.yAchievement);
            }
            return gridIndex;
        }
        return new Point(0, 0);
    }

    /**
     * Example: leftGraphPoint 90, xStep 215.5, maxX 4 and a touch at x 400 give (400 - 90) / 215.5
     * ≈ 1.44, which rounds to column 1. A touch left of the axis gives a negative value that
     * clamps to 0, and one past the right edge clamps to 4.
     */
    public final Point toGridIndex(PointF pointF) {
        double x = (double) pointF.x - this.leftGraphPoint;
        // Distance above the bottom grid line, since availableHeight plus bottomPadding is
        // bottomGraphPoint; this flips screen y, which grows downward.
        double y = this.availableHeight - ((double) pointF.y) + ((double) this.bottomPadding);
        int minX = Math.min(Math.max((int) Math.rint(x / this.xStep), 0), (int) this.maxX);
        int minY = Math.min(Math.max((int) Math.rint(y / this.yStep), 0), (int) this.maxY);
        return new Point(minX, minY);
    }

    public final double getAvailableHeight() {
        return this.availableHeight;
    }

    public final double getBottomGraphPoint() {
        return this.bottomGraphPoint;
    }

    public DashboardSettings getGraphSettings() {
        return this.graphSettings;
    }

    public KpiViewState getKpiSimulation() {
        return this.kpiSimulation;
    }

    public final double getLeftGraphPoint() {
        return this.leftGraphPoint;
    }

    public final double getMaxX() {
        return this.maxX;
    }

    public final double getMaxY() {
        return this.maxY;
    }

    public int getSimulationColor() {
        return this.simulationColor;
    }

    public final double getXStep() {
        return this.xStep;
    }

    public final double getYStep() {
        return this.yStep;
    }

    @Override
    public void onDraw(Canvas canvas) {
        g.f(canvas, "canvas");
        super.onDraw(canvas);
        KpiViewState kpiSimulation = getKpiSimulation();
        // Nothing is drawn until a state with a model is set.
        if ((kpiSimulation != null ? kpiSimulation.kpiModel : null) == null) {
            return;
        }
        KpiViewState kpiSimulation2 = getKpiSimulation();
        g.d(kpiSimulation2);
        MatrixResult matrixResult = kpiSimulation2.matrixCurveGroup;
        g.d(matrixResult);
        double d = matrixResult.xIndex;
        double d2 = matrixResult.yIndex;
        PointF pointF = this.touchPoint;
        // A live touch overrides the stored indices, so the marker follows the finger before the
        // state's result changes.
        if (pointF != null) {
            Point gridIndex = toGridIndex(pointF);
            d = (double) gridIndex.x;
            d2 = (double) gridIndex.y;
        }
        double d3 = this.leftGraphPoint;
        double d4 = this.xStep;
        // Indices become pixels: column 2 with xStep 215.5 and leftGraphPoint 90 lands at x 521,
        // and row d2 sits d2 * yStep above bottomGraphPoint.
        float f = (float) ((d * d4) + d3);
        double d5 = this.bottomGraphPoint;
        double d6 = this.yStep;
        float f2 = (float) (d5 - (d2 * d6));
        // Guide lines run from the marker straight down to the bottom axis and straight left to
        // the left axis.
        canvas.drawLine(f, f2, f, (float) d5, this.gridPaint);
        canvas.drawLine(f, f2, (float) this.leftGraphPoint, f2, this.gridPaint);
        String xLabel = matrixResult.entry.getXLabel();
        // The x label sits half an axis margin below the grid (integer halving), and its baseline
        // is pushed down by the text height.
        double d7 = this.bottomGraphPoint + (this.axisMargin / 2);
        this.labelPaint.getTextBounds(xLabel, 0, xLabel.length(), this.textBounds);
        // Keep the horizontal label inside the graph bounds.
        float labelX = f;
        if (f - ((float) (this.textBounds.width() / 2)) < this.leftGraphPoint) {
            labelX = (float) (this.textBounds.width() / 2) + ((float) this.leftGraphPoint);
        }
        if (labelX + ((float) (this.textBounds.width() / 2)) > ((float) getWidth()) - ((float) this.rightPadding)) {
            labelX = (((float) getWidth()) - ((float) this.rightPadding)) - ((float) (this.textBounds.width() / 2));
        }
        canvas.drawText(xLabel, labelX, (float) (d7 + this.textBounds.height()), this.labelPaint);
        String yLabel = matrixResult.entry.getYLabel();
        // The y label is centred half an axis margin left of the grid. Because it is drawn
        // rotated, its text width is what must fit vertically.
        double d8 = this.leftGraphPoint - (this.axisMargin / 2);
        this.labelPaint.getTextBounds(yLabel, 0, yLabel.length(), this.textBounds);
        // Keep the rotated vertical label inside the graph bounds.
        float labelY = f2;
        if (f2 - ((float) (this.textBounds.width() / 2)) < ((float) 0)) {
            labelY = (float) (this.textBounds.width() / 2);
        }
        if (labelY + ((float) (this.textBounds.width() / 2)) > this.availableHeight) {
            labelY = (((float) this.availableHeight) + ((float) this.bottomPadding)) - ((float) (this.textBounds.width() / 2));
        }
        // restore undoes the rotation so the dots below are drawn on the unrotated canvas.
        canvas.save();
        canvas.rotate(-90.0f, (float) d8, labelY);
        canvas.drawText(yLabel, (float) d8, labelY, this.labelPaint);
        canvas.restore();
        int simulationColor2 = getSimulationColor();
        // The white shadowed dot goes first and the smaller simulation-coloured dot over it, so
        // the colour shows as a centre inside a white ring.
        canvas.drawCircle(f, f2, this.hoverDotRadius, this.hoverDotPaint);
        this.simulationDotPaint.setColor(simulationColor2);
        canvas.drawCircle(f, f2, this.simulationDotRadius, this.simulationDotPaint);
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Stacking is adjusted on every layout pass: negative translation Z, then a move to the
        // end of the parent's child order.
        setTranslationZ(-10.0f);
        bringToFront();
        if (getKpiSimulation() != null) {
            KpiViewState kpiSimulation2 = getKpiSimulation();
            g.d(kpiSimulation2);
            MatrixSelection matrixHolder = kpiSimulation2.kpiModel.getMatrixHolder();
            g.d(matrixHolder);
            this.maxX = ((double) matrixHolder.definition.xLabels.size()) - 1.0d;
            this.maxY = ((double) matrixHolder.definition.yLabels.size()) - 1.0d;
            double height = (double) getHeight();
            this.leftGraphPoint = (double) this.axisMargin;
            this.availableHeight = (height - ((double) this.axisMargin)) - ((double) this.bottomPadding);
            // Example: width 1000, axisMargin 90, rightPadding 48 and five x labels (maxX 4) give
            // xStep (1000 - 90 - 48) / 4 = 215.5.
            this.xStep = (((double) getWidth()) - ((double) this.axisMargin)) - ((double) this.rightPadding);
            this.xStep = this.xStep / this.maxX;
            double d = this.availableHeight;
            this.bottomGraphPoint = ((double) this.bottomPadding) + d;
            this.yStep = d / this.maxY;
        }
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Non-interactive graphs fall back to default handling, so drags pass on to the parent.
        if (!isInteractive()) {
            return super.onTouchEvent(motionEvent);
        }
        g.d(motionEvent);
        int action = motionEvent.getAction();
        // 0 and 2 are ACTION_DOWN and ACTION_MOVE: the marker follows the finger, and each
        // position is pushed into the state immediately.
        if (action == 0 || action == 2) {
            if (motionEvent.getAction() == 0) {
                this.downPoint = new PointF(motionEvent.getX(), motionEvent.getY());
            }
            this.touchPoint = new PointF(motionEvent.getX(), motionEvent.getY());
            invalidate();
            selectPoint(this.touchPoint);
        } else if (action == 1 || action == 3) {
            this.downPoint = null;
            selectPoint(this.touchPoint);
            invalidate();
        }
        // After an up or cancel this seeds downPoint at the final position.
        if (this.downPoint == null) {
            this.downPoint = new PointF(motionEvent.getX(), motionEvent.getY());
        }
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        PointF pointF = this.downPoint;
        g.d(pointF);
        float abs = Math.abs(pointF.x - motionEvent.getX());
        PointF pointF2 = this.downPoint;
        g.d(pointF2);
        float abs2 = Math.abs(pointF2.y - motionEvent.getY());
        // Down and move both ask the parent not to intercept, so a scrolling container cannot take
        // over the drag.
        if (motionEvent.getAction() == 0) {
            disallowParentIntercept(true);
        }
        if (motionEvent.getAction() == 2) {
            disallowParentIntercept(true);
        } else {
            g.e(viewConfiguration, "configuration");
            if (!(abs > ((float) viewConfiguration.getScaledTouchSlop()))) {
                float slop = (float) viewConfiguration.getScaledTouchSlop();
                int verticalComparison = abs2 > slop ? 1 : abs2 == slop ? 0 : -1;
            }
        }
        // Returning true consumes every event of the gesture while interactive.
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Non-interactive graphs never intercept, leaving touches to their children.
        if (!isInteractive()) {
            return false;
        }
        // downPoint may still be unset here, so it is seeded from this event before distances are
        // measured.
        if (this.downPoint == null) {
            g.d(motionEvent);
            this.downPoint = new PointF(motionEvent.getX(), motionEvent.getY());
        }
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        PointF pointF = this.downPoint;
        g.d(pointF);
        float x = pointF.x;
        g.d(motionEvent);
        float abs = Math.abs(x - motionEvent.getX());
        PointF pointF2 = this.downPoint;
        g.d(pointF2);
        float abs2 = Math.abs(pointF2.y - motionEvent.getY());
        if (motionEvent.getAction() == 0) {
            disallowParentIntercept(true);
        }
        if (motionEvent.getAction() == 2) {
            g.e(viewConfiguration, "configuration");
            // A horizontal move beyond the touch slop also blocks the parent.
            if (abs > ((float) viewConfiguration.getScaledTouchSlop())) {
                disallowParentIntercept(true);
                return true;
            }
        }
        g.e(viewConfiguration, "configuration");
        // Every remaining path returns true, so while interactive the graph takes touches from its
        // children. Vertical movement beyond the slop additionally blocks the parent.
        if (!(abs2 > ((float) viewConfiguration.getScaledTouchSlop()))) {
            return true;
        }
        disallowParentIntercept(true);
        return true;
    }

    @Override
    public void reset() {
        KpiViewState kpiSimulation2 = getKpiSimulation();
        // The touched position is kept while the state has pending changes; otherwise clearing
        // touchPoint makes onDraw fall back to the state's stored indices.
        if (kpiSimulation2 == null || !kpiSimulation2.hasPendingChanges()) {
            this.touchPoint = null;
        }
        invalidate();
    }

    public final void setAvailableHeight(double d) {
        this.availableHeight = d;
    }

    public final void setBottomGraphPoint(double d) {
        this.bottomGraphPoint = d;
    }

    @Override
    public void setGraphSettings(DashboardSettings graphSettings) {
        this.graphSettings = graphSettings;
        reset();
    }

    @Override
    public void setKpiSimulation(KpiViewState kpiViewState) {
        this.kpiSimulation = kpiViewState;
        // A null state is stored without relayout or reset. A non-null one needs a new layout,
        // because the geometry depends on its label counts.
        if (kpiViewState != null) {
            requestLayout();
            reset();
        }
    }

    public final void setLeftGraphPoint(double d) {
        this.leftGraphPoint = d;
    }

    public final void setMaxX(double d) {
        this.maxX = d;
    }

    public final void setMaxY(double d) {
        this.maxY = d;
    }

    @Override
    public void setSimulationColor(int i) {
        this.simulationColor = i;
    }

    public final void setXStep(double d) {
        this.xStep = d;
    }

    public final void setYStep(double d) {
        this.yStep = d;
    }
}

package com.velrerio.app.views.dashboard

import android.os.Parcelable
import app.dashboard.achievement.PerformanceStep
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel
import kotlinx.parcelize.Parcelize

/**
 * One performance step of the dashboard and the personal KPIs whose achievement falls in it;
 * the performance screen receives an array of these (argument "performance").
 */
@Parcelize
data class PerformanceArguments(
    val performance: PerformanceStep,
    val kpis: List<KpiPersonalModel>
) : Parcelable

package com.velrerio.app.views.dashboard.graphs

// The graph settings of the Kotlin callers are the dashboard's settings (precisions, flags).
typealias GraphSettings = DashboardSettings

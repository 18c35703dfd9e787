package com.velrerio.app.viewmodels.dashboard

import app.dashboard.model.EnumerationKpi

/** The type definition of an enumeration KPI (its category and entries) is EnumerationKpi. */
typealias EnumerationKpiDefinition = EnumerationKpi

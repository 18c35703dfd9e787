package com.velrerio.app.viewmodels.dashboard

import app.dashboard.model.SimulationManager

/** The dashboard's simulation of its KPIs (DashboardSimulations.simulationBuilder) is a SimulationManager. */
typealias SimulationBuilder = SimulationManager

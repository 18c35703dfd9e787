package com.velrerio.api.gateway.model;

/**
 * A plan form report of a process grid (ProcessGridResponse.PlanFormReports). No member of it is read yet.
 */
public class PlanFormReports {
}

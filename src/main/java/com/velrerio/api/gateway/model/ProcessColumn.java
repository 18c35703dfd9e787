package com.velrerio.api.gateway.model;

/**
 * A column of a process grid (ProcessGridResponse.Columns). No member of it is read yet.
 */
public class ProcessColumn {
}

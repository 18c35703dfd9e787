package com.velrerio.api.gateway.model;

/**
 * The workflow rights on a process grid (ProcessGridResponse.WorkflowPermissions). No member of it is read yet.
 */
public class WorkflowPermissions {
}

package com.velrerio.api.gateway.model;

/**
 * What the user may export and import on a process grid (ProcessGridResponse.ExportImportPermissions). No member of it is read yet.
 */
public class ExportImportPermissions {
}

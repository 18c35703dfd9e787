package com.velrerio.api.gateway.model;

/**
 * The security trees the user may see (api/Population/GetSecurityTrees).
 */
public class SecurityTreeResponse extends java.util.ArrayList<SecurityTree> {
}

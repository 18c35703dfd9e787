package com.velrerio.api.passport.model;

import java.util.ArrayList;

/**
 * The sign-in ways of a client, as the passport lists them.
 */
public class AuthConfigs extends ArrayList<AuthConfig> {
}

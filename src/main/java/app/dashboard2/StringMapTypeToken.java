package app.dashboard2;

import java.util.Map;

// Type token for a map of strings
public final class StringMapTypeToken extends c.d.c.x.a<Map<String, String>> {  }

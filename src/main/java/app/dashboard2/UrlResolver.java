/*
 * Turns a profile kind and a document path into a URL; SessionService.getFileUrl delegates to it.
 */
package app.dashboard2;

import java.net.URL;

public interface UrlResolver {
    URL resolveUrl(ProfileType profile, String docPath);
}

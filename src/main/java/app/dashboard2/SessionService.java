package app.dashboard2;

import app.translation.Language;
import com.velrerio.api.gateway.model.UserParameters;

import java.io.File;
import java.util.List;

/**
 * The session operations that the rest of the app uses.
 */
public interface SessionService extends UrlResolver {

  public c0.b.l<TenantLoginStatus> login(LoginDataHolder loginData);

  public c0.b.l<Boolean> isSignedIn();

  public c0.b.f<String> getLoginToken();

  public Language getActiveProfile();

  public FeatureFlagRepository getProfileSource();

  public c0.b.f<UserParameters> observeParameters();

  public c0.b.f<UserDetails> observeUserDetails();

  public int getMode();

  public int getVersionCode();

  public boolean getEnabled();

  public c0.b.l<Boolean> observeEnabled();

  public c0.b.l<List<Language>> listProfiles();

  public c0.b.f<Boolean> setActiveProfile(Language profile);

  public c0.b.f<String> uploadFile(File file);

  /** The signed-in user's id, -1 before the user's properties have loaded. */
  public int getUserId();

  /** The signed-in tenant's id (-500 is the local demo tenant), -1 without a session. */
  public int getTenantId();

  /** Whether a tenant session is open. */
  public default boolean hasFeature() {
    return getEnabled();
  }

  /** The address of a user's file of the given kind. */
  public default java.net.URL getFileUrl(ProfileType type, String name) {
    return resolveUrl(type, name);
  }
}

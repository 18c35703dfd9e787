/*
 * Feeds module rights, parsed by Gson from JSON, to Feature.update and checks Messages' EXC_WRITE
 * access after each update. [3] on "messages" grants it. [0, 1, 2] on "Messages" does not, even
 * with [3] on Documents. After update(null) there is no access.
 */
package features;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrerio.api.gateway.model.ModuleRight;

import java.util.List;

import org.junit.Test;

/** Writing messages needs the EXC_WRITE right on the Messages module, whatever the case of its name. */
public class FeatureTest {
    private static void rights(String json) {
        // The anonymous TypeToken subclass keeps the List<ModuleRight> type, so Gson builds
        // ModuleRight items rather than plain maps.
        Feature.update(new Gson().<List<ModuleRight>>fromJson(json, new TypeToken<List<ModuleRight>>() { }.getType()));
    }

    @Test
    public void messagesAreWrittenOnlyWithTheModulesExclusiveWriteRight() {
        rights("[{\"name_module\": \"messages\", \"rights\": [3]}]");
        assertTrue(Feature.MESSAGES.access(Permission.EXC_WRITE).value());

        rights("[{\"name_module\": \"Messages\", \"rights\": [0, 1, 2]}, {\"name_module\": \"Documents\", \"rights\": [3]}]");
        assertFalse(Feature.MESSAGES.access(Permission.EXC_WRITE).value());

        Feature.update(null);
        assertFalse(Feature.MESSAGES.access(Permission.EXC_WRITE).value());
    }
}

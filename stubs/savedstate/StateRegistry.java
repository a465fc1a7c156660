package savedstate;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the registry of saved-state providers, one for each key.
 */
public final class StateRegistry {
    private final Map<String, CompatStateProvider> providers = new HashMap<>();

    public void register(String key, CompatStateProvider provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("A provider is already registered with the key " + key);
        }
        providers.put(key, provider);
    }
}

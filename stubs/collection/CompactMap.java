package collection;

import java.util.HashMap;

/**
 * Stand-in for a compact map of string keys.
 */
public final class CompactMap extends HashMap<String, Object> {
}

package app.helper.ids3.util;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The sources of videos that the player has been told to use besides the network.
 */
public class VideoSourceRegistry {

    private static final Set<Class<?>> sources = Collections.synchronizedSet(new LinkedHashSet<>());

    private VideoSourceRegistry() {
    }

    public static void register(Class<?> source) {
        sources.add(source);
    }
}

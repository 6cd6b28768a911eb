package app.core.media.playback.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;

import java.util.Map;

/**
 * Stateless factory whose no-argument overload builds a new Ac4Extractor on each call;
 * INSTANCE is the shared instance, and per-stream state lives in the returned extractors.
 */
public final class Ac4Factory implements ExtractorsFactory {
    public static final Ac4Factory INSTANCE = new Ac4Factory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map go to the shared defaults helper with this factory, so the
        // URI-aware overload follows the no-argument one.
        return app.core.media.playback.extractor.ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new Ac4Extractor()};
    }
}

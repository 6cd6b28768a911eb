package app.core.media.playback.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;

import java.util.Map;

/**
 * Stateless factory whose no-argument overload builds a new Ac3Extractor on each call;
 * INSTANCE is the shared instance, so each call still returns newly built extractors.
 */
public final class Ac3Factory implements ExtractorsFactory {
    public static final Ac3Factory INSTANCE = new Ac3Factory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and response-header map go to the shared defaults helper, which receives this
        // factory as its source of extractors.
        return app.core.media.playback.extractor.ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new Ac3Extractor()};
    }
}

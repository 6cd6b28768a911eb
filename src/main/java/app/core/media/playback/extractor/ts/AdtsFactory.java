package app.core.media.playback.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;

import java.util.Map;

/**
 * Stateless factory for ADTS audio that builds a new AdtsExtractor on each call; INSTANCE is
 * the shared instance, and returned extractors carry all per-stream state.
 */
public final class AdtsFactory implements ExtractorsFactory {
    public static final AdtsFactory INSTANCE = new AdtsFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map go to the shared defaults helper with this factory, so callers
        // get matching results from either overload.
        return app.core.media.playback.extractor.ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }
}

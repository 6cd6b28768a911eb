package app.core.media.playback.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;

import java.util.Map;

/**
 * Stateless factory for transport-stream input that builds a new TsExtractor on each call;
 * INSTANCE is the shared instance, holding no per-stream state itself.
 */
public final class TsFactory implements ExtractorsFactory {
    public static final TsFactory INSTANCE = new TsFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map go to the shared defaults helper with this factory, so both entry
        // points share one code path.
        return app.core.media.playback.extractor.ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new TsExtractor()};
    }
}

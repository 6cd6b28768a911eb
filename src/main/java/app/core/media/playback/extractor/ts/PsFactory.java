package app.core.media.playback.extractor.ts;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;

import java.util.Map;

/**
 * Stateless factory for program-stream input that builds a new PsExtractor on each call;
 * INSTANCE is the shared instance, so no separate construction is needed.
 */
public final class PsFactory implements ExtractorsFactory {
    public static final PsFactory INSTANCE = new PsFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map go to the shared defaults helper with this factory, keeping both
        // overloads consistent.
        return app.core.media.playback.extractor.ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new PsExtractor()};
    }
}

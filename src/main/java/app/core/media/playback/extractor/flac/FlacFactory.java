package app.core.media.playback.extractor.flac;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.Map;

import app.core.media.playback.extractor.ExtractorsFactoryDefaults;

/**
 * Stateless factory for FLAC input that builds a new FlacExtractor on each call; INSTANCE is
 * the shared instance, and each extractor it returns holds that stream's parsing state.
 */
public final class FlacFactory implements ExtractorsFactory {
    public static final FlacFactory INSTANCE = new FlacFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map go to the shared defaults helper with this factory, so the
        // URI-aware path follows the no-argument one.
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FlacExtractor()};
    }
}

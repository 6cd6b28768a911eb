package app.core.media.playback.extractor.wav;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Map;

import app.core.media.playback.extractor.ExtractorsFactoryDefaults;

/**
 * Stateless factory for WAV input that builds a new WavExtractor on each call; INSTANCE is
 * the shared instance, so callers never need their own factory object.
 */
public final class WavFactory implements ExtractorsFactory {
    public static final WavFactory INSTANCE = new WavFactory();

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The URI and header map go to the shared defaults helper with this factory, so both
        // overloads yield the same kind of extractors.
        return ExtractorsFactoryDefaults.buildExtractors(this, uri, map);
    }

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new WavExtractor()};
    }
}

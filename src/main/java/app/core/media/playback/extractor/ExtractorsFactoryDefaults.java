package app.core.media.playback.extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

/**
 * Shared body of the URI-aware createExtractors overload: the URI and response headers are not
 * needed to pick an extractor, so the factory's no-argument overload decides.
 */
public final class ExtractorsFactoryDefaults {

    private ExtractorsFactoryDefaults() {
    }

    public static Extractor[] buildExtractors(ExtractorsFactory factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}

/*
 * Shared constants grouped in nested interfaces: negative integer status codes, plus HTTP header
 * names, the POST method name and the gzip encoding value.
 */
package app.http.constants;

public interface HttpConstants {

    public interface StatusCodes {

        /**
         * All codes here are distinct negative values from -1 to -8, declared out of numeric
         * order.
         */
        int STATUS_CODE_MINUS_1 = -1;

        int STATUS_CODE_MINUS_6 = -6;

        int STATUS_CODE_MINUS_2 = -2;

        int STATUS_CODE_MINUS_4 = -4;

        int STATUS_CODE_MINUS_5 = -5;

        int STATUS_CODE_MINUS_8 = -8;

        int STATUS_CODE_MINUS_7 = -7;

        int STATUS_CODE_MINUS_3 = -3;
    }

    /** HTTP header配置 */
    public interface HttpHeaders {

        String CONTENT_TYPE = "Content-Type";

        String CONTENT_LENGTH = "Content-Length";

        String METHOD_POST = "POST";

        /**
         * The value for the CONTENT_ENCODING header that marks a gzip-compressed body.
         */
        String ENCODING_GZIP = "gzip";

        String CONTENT_ENCODING = "Content-Encoding";
    }
}

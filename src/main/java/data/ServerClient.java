package data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.io.ByteStreamsKt;
import uz.activemedia.udic.russian.R;

/**
 * Reads a resource of the app's server, whose address is the string resource server_url.
 */
public final class ServerClient {

    /** The server answered, but not with 200 OK. */
    public static final class ServerError extends IOException {
        public ServerError(int code) {
            super("HTTP " + code);
        }
    }

    /** Throws ServerError when the server answers an error, another IOException when it can't be reached. */
    public static String get(Context context, String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(R.string.server_url) + path).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ServerError(code);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(ByteStreamsKt.readBytes(in), "UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}

package mu.kom.directory.tools;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

public class JsonSimpleParser {
	/** Builds an object of the given class from JSON text. */
	public static Object parseJson(Class<?> type, String json) throws IOException {
		try {
			return new Gson().fromJson(json, type);
		} catch (JsonParseException e) {
			throw new IOException(e);
		}
	}
}
